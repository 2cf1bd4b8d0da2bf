/*
 * Lets the user pick a reason for complaining about a circle from a grid of labels, optionally
 * type free text, and submit it. onCreate reads the circle id, injects and attaches the presenter,
 * binds views and fills the grid from a string-array resource. onLabelSelected records the chosen
 * label; onClick checks that one was chosen, picks the content and passes it with the id to the
 * presenter, which calls onComplaintSubmitted on success.
 */
package norrotec.com.imachinetool.ui.main.circle.complaint;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.Tools;
import com.norsalin.imachine.R;
import com.calvetia.widget.EmbedGridView;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.main.circle.label.LabelAdapter;

public class ComplaintActivity extends GeneralActivity implements ComplaintMvpView, LabelAdapter.OnLabelSelectedListener {

    @BindView(R.id.m_label_grid)
    EmbedGridView mLabelGridView;
    @BindView(R.id.complaint_text)
    EditText mComplaintText;
    @BindView(R.id.send_button)
    TextView mSendButton;
    @BindView(R.id.m_edit_layout)
    LinearLayout mEditLayout;
    protected LabelAdapter labelAdapter;
    @Inject
    ComplaintPresenter presenter;


    protected int circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the fallback when the intent carries no circle id; it is passed unchanged to
        // submitComplaint.
        circleId = getIntExtra("circleId", -1);
        setContentView(R.layout.activity_complaint);
        // Injection must come before attachView, since presenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Views must be bound before the adapter is set on mLabelGridView below.
        ButterKnife.bind(this);
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setOnLabelSelectedListener(this);
        mLabelGridView.setAdapter(labelAdapter);
        String[] labels = getResources().getStringArray(R.array.complaint_labels);
        ArrayList<CircleLabel> list = new ArrayList<>();
        // Each resource string becomes one CircleLabel in array order, so a 4-item array yields 4
        // grid labels.
        for (int i = 0, length = labels.length; i < length; i++) {
            list.add(new CircleLabel(labels[i]));
        }
        labelAdapter.setLabels(list);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("circleId", circleId);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("投诉");
        return super.setupToolbar(toolbar);
    }

    /**
     * Tag name of the last selected label; it stays null until a label is picked, and onClick
     * refuses to submit while it is blank.
     */
    private String selectedTag;

    @Override
    public void onLabelSelected(CircleLabel label) {
        // the free-text field is only shown for the "other" label
        ViewUtil.setVisible(mEditLayout, "其他".equals(label.getTagName()));
        this.selectedTag = label.getTagName();
        // The send button is marked selected as soon as any label has been chosen.
        mSendButton.setSelected(true);
    }

    @OnClick(R.id.send_button)
    @Override
    public void onClick(View view) {
        String content = selectedTag;
        switch (view.getId()) {
            case R.id.send_button:
                if (Tools.isBlank(selectedTag)) {
                    Dialogs.showErrorMessage(this, "请选择投诉的原因");
                    return;
                }
                // For the free-text label the typed text replaces the tag name as content; for
                // every other label the tag name itself is sent.
                if ("其他".equals(selectedTag)) {
                    content = mComplaintText.getText().toString();
                }
                presenter.submitComplaint(circleId, content);
                break;
        }
    }

    @Override
    public void onComplaintSubmitted() {
        Dialogs.showThankYouDialog(this, "投诉成功，我们会及时对您的投诉信息进行核查，感谢您的支持！",
                new ExtensibleDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick(Context context, ExtensibleDialog dialog) {
                        // The screen closes only once the user answers the thank-you dialog, not
                        // as soon as the submit succeeds.
                        finish();
                    }
                });
    }
}
