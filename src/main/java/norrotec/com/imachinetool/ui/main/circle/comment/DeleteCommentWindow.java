/*
 * Bottom popup that confirms deleting a comment or a reply. show records which comment and reply
 * are meant. A click on any of the three bound views closes the window, and only the delete button
 * first reports the stored ids to the listener.
 */
package norrotec.com.imachinetool.ui.main.circle.comment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BasePopupWindow;

/**
 * 删除评论弹窗窗口
 */
public class DeleteCommentWindow extends BasePopupWindow {

    private BaseActivity activity;
    private OnDeleteCommentListener listener;

    /**
     * Together with commentId, identifies the target. Both are passed unchanged to onDelete.
     */
    protected int replyId;// 回复id
    private int commentId;// 评论id

    public DeleteCommentWindow(BaseActivity activity, OnDeleteCommentListener l) {
        super(activity);
        this.activity = activity;
        this.listener = l;
    }

    @Override
    protected View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.window_delete_comment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.m_delete_button, R.id.m_cancel_delete_button, R.id.m_transparent_background})
    public void onClick(View view) {
        // Only the delete button calls the listener. Cancel and the background tap fall through to
        // dismiss.
        switch (view.getId()) {
            case R.id.m_delete_button:// 确定
                listener.onDelete(commentId, replyId);// 删除
                break;
        }
        // Every bound click closes the window, including a confirmed delete.
        dismiss();
    }

    /**
     * 显示本窗口
     */
    public void show(int commentId, int replyId) {
        // The ids are stored right after the window opens. They are read only when a later click
        // happens, so this order has no effect on the delete.
        super.showAtLocation(activity.getRootView(), Gravity.BOTTOM, 0, 0);
        this.commentId = commentId;
        this.replyId = replyId;
    }

    public interface OnDeleteCommentListener {
        void onDelete(int commentId, int replyId);
    }
}
