package norrotec.com.imachinetool.ui.main.circle.detail;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.CommentResult;

/**
 * Callbacks the circle detail presenter uses to update this screen.
 */
interface CircleDetailMvpView extends MvpView {
    void showError(String msg);

    /**
     * replace set to true swaps the whole list; false appends a further page.
     */
    void showComments(ArrayList<CircleComment> comments, boolean replace);

    void showCircleMessage(CircleMessage cm);

    /**
     * commentResult may be null; the view then skips the count update.
     */
    void onCommentPosted(CommentResult commentResult);

    void setLoadMoreEnabled(boolean enable);

    void onReplyPosted();

    void onCommentDeleted();

    /**
     * Shown in place of the content when the circle no longer exists.
     */
    void showCircleDeleted();
}
