package norrotec.com.imachinetool.ui.main.circle.detail;

import com.app.lib.core.NetDate;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.CommentResult;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import rx.Observable;

/**
 * Presenter for one circle's detail screen: loads the circle, pages through its comments, and
 * posts, replies to and deletes comments. Paging state is kept per presenter instance.
 */
public class CircleDetailPresenter extends GeneralPresenter<CircleDetailMvpView> {

    private int pageIndex;
    private boolean hasMore;

    @Inject
    public CircleDetailPresenter(NetReq netReq) {
        super(netReq);
        // Starts true so the first load-more request is allowed before any page has been seen.
        hasMore = true;
    }

    /**
     * load circle detail
     *
     * @param circleId id of the circle
     */
    public void loadDetail(int circleId) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.getCircle(circleId)), new NetDate.Callback<CircleMessage>() {
            @Override
            public void onSuccess(CircleMessage circleMessage) {
                getMvpView().showCircleMessage(circleMessage);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showCircleDeleted();
            }
        });
    }

    /**
     * load comments in the circle
     *
     * @param circleId   id of the circle
     * @param isLoadMore whether is pull up to load more
     */
    public void loadComments(int circleId, final boolean isLoadMore) {
        // Load-more advances the page only when the last page was full; otherwise it returns
        // without a request. A refresh always restarts at page 0.
        if (isLoadMore) {
            if (hasMore)
                pageIndex++;
            else
                return;
        } else
            pageIndex = 0;

        // The two flags passed to the callback are true only for a refresh, so a load-more request
        // is handled differently from a first load.
        NetDate.request(getMvpView().bindToLifecycle(netReq.listCircleComments(circleId, pageIndex)), new NetDate.Callback<ArrayList<CircleComment>>(!isLoadMore, !isLoadMore) {
            @Override
            public void onSuccess(ArrayList<CircleComment> comments) {
                getMvpView().showComments(comments, isLoadMore);
                // A full page is taken as 15 items, so exactly 15 means there may be more. If the
                // total is a multiple of 15, one extra empty page is requested before hasMore
                // turns false.
                if (comments != null && comments.size() == 15)
                    //might have more
                    hasMore = true;
                else
                    //there are not more
                    hasMore = false;
                //tell the view current has more or no
                getMvpView().setLoadMoreEnabled(hasMore);
            }

            @Override
            public void onError(Throwable e) {
                if (isLoadMore)
                    pageIndex--;
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }

    /**
     * send a new comment in circle
     *
     * @param circleId id of the circle
     * @param content  text of the comment
     */
    public void sendComment(int circleId, String content) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.postCircleComment(circleId, content)), new NetDate.Callback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult commentResult) {
                getMvpView().onCommentPosted(commentResult);
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }

    /**
     * send a reply to a comment
     *
     * @param commentId id of the comment replied to
     * @param toUserId  id of the user replied to
     * @param content   text of the reply
     */
    public void replyComment(int commentId, int toUserId, String content) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.replyToComment(commentId, toUserId, content)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String o) {
                getMvpView().onReplyPosted();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }

    /**
     * delete a comment, or a reply to it when replyId is not 0
     */
    public void deleteComment(int commentId, int replyId) {
        // A replyId of 0 means the comment itself is deleted; any other value deletes only that
        // reply.
        Observable<String> observable = replyId != 0 ? netReq.deleteReply(commentId, replyId) : netReq.deleteComment(commentId);
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String o) {
                getMvpView().onCommentDeleted();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }
}
