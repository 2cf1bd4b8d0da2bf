/*
 * Lets the user pick one image with the image picker, previews it in place of the current avatar,
 * and saves it from the toolbar menu through UsrInfoEditPresenter. selectedImages is the state
 * these steps share: null until the picker is first opened, filled by onActivityResult, sent by
 * the save item and dropped after a successful save. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package norrotec.com.imachinetool.ui.main.me.basicInfo.avatar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.FrescoUtil;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.norsalin.imachine.R;

import java.io.File;
import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditMvpView;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditPresenter;

/**
 * Shows the current avatar and uploads a newly picked one the way the profile editor does (PUT
 * user with headPic and oldHeadPic); after saving, event 101 reloads the user.
 */
public class AvatarActivity extends GeneralActivity implements UsrInfoEditMvpView, MenuItem.OnMenuItemClickListener {

    @BindView(R.id.m_avatar_image)
    SimpleDraweeView avatarImage;

    /**
     * Only the application is injected into this screen, so the presenter is made here.
     */
    protected UsrInfoEditPresenter presenter;
    private ArrayList<ImageItem> selectedImages;
    /**
     * Request code for the picker; onActivityResult ignores results that carry any other code.
     */
    public int requestCode = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView builds the toolbar layout, and it must come before ButterKnife.bind,
        // which looks up the views in that content.
        setContentView(R.layout.activity_avatar);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // Needs application, so it is built only after inject; it gets the user object as it is at
        // creation.
        presenter = new UsrInfoEditPresenter(application.provideNetReq(NetReq.class), application.getUsr());
        presenter.attachView(this);
        initImagePicker();
        showAvatar();
    }

    private void showAvatar() {
        Usr user = application.getUsr();
        // A blank head picture leaves the image view at its layout default.
        if (!Tools.isBlank(user.getHeadPic()))
            avatarImage.setImageURI(application.uri(user.getHeadPic()));
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.c(true);
        imagePicker.b(true);
        imagePicker.a(false);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // The title is set before the base setup, whose return value decides whether
        // GeneralActivity keeps the toolbar visible.
        toolbar.setTitle(R.string.avatar_title);
        return super.setupToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_usr_edit, menu);
        // Save goes to this activity's onMenuItemClick rather than through onOptionsItemSelected.
        menu.findItem(R.id.action_save).setOnMenuItemClickListener(this);
        return true;
    }

    @OnClick(R.id.choose_avatar_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_avatar_button:
                Intent intent = new Intent(this, ImageGridActivity.class);
                // The first visit asks the picker to drop an earlier selection.
                if (selectedImages == null) {
                    selectedImages = new ArrayList<>();
                    intent.putExtra("_picker_clean", true);
                }
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // No nickname is passed, so only the picture is sent.
        presenter.saveUserInfo(selectedImages, null);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker answer for this request with result code 1004 and data is taken; any other
        // result leaves the current choice as it is.
        if (requestCode == this.requestCode && resultCode == 1004 && data != null) {
            if (selectedImages == null)
                selectedImages = new ArrayList<>();
            // The new pick replaces the old one rather than adding to it, and only the first image
            // is previewed.
            selectedImages.clear();
            selectedImages.addAll((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
            if (selectedImages.size() > 0 && selectedImages.get(0) != null) {
                Uri photoUri = Uri.fromFile(new File(selectedImages.get(0).path));
                // The cached image for this file URI is evicted first, so a re-picked file at the
                // same path is drawn fresh.
                FrescoUtil.evictFromCache(photoUri);
                avatarImage.setImageURI(photoUri);
            }
        }
    }

    @Override
    public void onSaveSuccess() {
        // The pick is dropped once saved, before event 101, the toast and finish.
        selectedImages = null;
        EventUtil.postEvent101();
        ToastUtil.showToast(this, R.string.tips_save_usr_success);
        finish();
    }

    @Override
    public void onSaveFailed() {
        ToastUtil.showToast(this, R.string.tips_save_usr_failed);
    }

    @Override
    public void onNoChanges() {
        ToastUtil.showToast(this, R.string.tips_save_usr_no_change);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
