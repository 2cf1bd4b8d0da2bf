/*
 * Callbacks the circle detail presenter uses to drive its view: the post, comment pages, results
 * of posting, replying and deleting, the load-more switch, a deleted post and errors.
 */
package norrotec.com.imachinetool.ui.main.circle.detail;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.CommentResult;

interface CircleDetailMvpView extends MvpView {
    void showError(String msg);

    /**
     * isLoadMore set to true appends a further page; false swaps the whole list.
     */
    void showComments(ArrayList<CircleComment> comments, boolean isLoadMore);

    void showCircleMessage(CircleMessage cm);

    void onCommentPosted(CommentResult commentResult);

    void setLoadMoreEnabled(boolean enable);

    void onReplyPosted();

    void onCommentDeleted();

    /**
     * Called when the post no longer exists; the activity then shows an empty-state message.
     */
    void showCircleDeleted();
}
