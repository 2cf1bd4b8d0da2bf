/*
 * Screen for composing and publishing a circle post from text, selected images and one required
 * label. On creation it injects two presenters, attaches itself as their view, binds views, and
 * asks the label presenter for labels, which come back through showLabels into the label grid's
 * adapter. Picking a label records its id. The publish menu item validates input and hands text,
 * images, label id and a watermark bitmap to the publish presenter, which reports back through
 * onPublishSuccess or showError.
 */
package norrotec.com.imachinetool.ui.main.circle.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.tools.ImageUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.main.circle.label.LabelAdapter;
import norrotec.com.imachinetool.ui.main.circle.label.LabelMvpView;
import norrotec.com.imachinetool.ui.main.circle.label.LabelPresenter;

import timber.log.Timber;

public class PublishCircleActivity extends GeneralActivity implements MenuItem.OnMenuItemClickListener, LabelAdapter.OnLabelSelectedListener, LabelMvpView, PublishCircleMvpView {

    @Inject LabelPresenter labelPresenter;
    @Inject PublishCirclePresenter publishPresenter;

    @BindView(R.id.m_multi_input_box)
    ShowGridView mMultiInputBox;

    @BindView(R.id.m_label_grid)
    GridView mLabelGridView;

    /**
     * Stays -1 until a label is picked, and onMenuItemClick refuses to publish while it is -1.
     */
    private int mSelectedLabelId = -1;

    private LabelAdapter mLabelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_circle);
        // Injection must precede attachView, because both presenter fields are null until it runs.
        getActivityComponent().inject(this);

        labelPresenter.attachView(this);
        publishPresenter.attachView(this);
        // Views must be bound before mMultiInputBox and mLabelGridView are used below, or those
        // calls would hit null fields.
        ButterKnife.bind(this);

        mMultiInputBox.setLimit(9);
        mLabelAdapter = new LabelAdapter(this);
        mLabelAdapter.setOnLabelSelectedListener(this);
        mLabelGridView.setAdapter(mLabelAdapter);
        // The loaded labels are delivered to showLabels, which passes them to mLabelAdapter, so
        // the adapter must already be set up here.
        labelPresenter.loadLabels();
    }

    /**
     * 初始化 Toolbar标题
     */
    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("圈子");
        return super.setupToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_publish, menu);
        menu.findItem(R.id.action_publish).setOnMenuItemClickListener(this);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String desc = mMultiInputBox.getDescText();
        ArrayList<ImageItem> selectImages = mMultiInputBox.getSelectImages();

        // The checks run in order and only the first failing one shows a toast. For example, blank
        // text with a null or empty image list is rejected before the length or label checks are
        // reached.
        if (Tools.isBlank(desc) && (selectImages == null || selectImages.size() == 0)) {
            ToastUtil.showCenteredToast(this, "您发布的圈子没有任何内容");
        } else if (desc != null && desc.length() > 5000) {
            ToastUtil.showCenteredToast(this, "文本字数不能超过5000");
        } else if (mSelectedLabelId == -1) {
            ToastUtil.showCenteredToast(this, "请选择标签");
        } else {
            Bitmap watermark = ImageUtil.loadWatermark(this);
            publishPresenter.publishCircle(desc, selectImages, mSelectedLabelId, watermark);
        }

        // Returning false leaves the click unconsumed for any further menu handling.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked images return here, and the input box receives the request code and the returned
        // data.
        mMultiInputBox.handleActivityResult(requestCode, data);
    }

    @Override
    public void showLabels(List<CircleLabel> labels) {
        mLabelAdapter.setLabels(labels);
    }

    @Override
    public void onLabelSelected(CircleLabel label) {
        // Only the latest selection is kept, because each pick overwrites the id.
        mSelectedLabelId = label.getTagId();
        Timber.d("mSelectedLabelId = " + mSelectedLabelId);
    }

    @Override
    public void onPublishSuccess() {
        ToastUtil.showCenteredToast(this, "发布成功！");
        EventUtil.postActivityEvent117();
        EventUtil.postFragmentEvent115();
        finish();
    }

    @Override
    public void showError(String msg) {
        // A non-blank message shows an error dialog whose option closes this screen. A blank or
        // null message goes to the base class handling instead.
        if (!Tools.isBlank(msg)) {
            Dialogs.showErrorDialog(this, msg, new ExtensibleDialog.OnOptionClickListener() {
                @Override
                public void onOptionClick(Context context, ExtensibleDialog dialog) {
                    finish();
                }
            });
        } else {
            super.showError(msg);
        }
    }
}
