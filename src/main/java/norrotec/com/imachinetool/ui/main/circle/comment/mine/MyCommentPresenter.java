/*
 * Loads pages of circle comments for one comment type and hands them to the attached view.
 * fetchPage picks the request by type. replaceItems and appendItems forward the results to the
 * view's addComments with loadMore false or true.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.list.ListPresenter;

import rx.Observable;

public class MyCommentPresenter extends ListPresenter<MyCommentMvpView, CircleComment> {
    private int commentType;

    @Inject
    public MyCommentPresenter(NetReq req) {
        super(req);
    }

    public void setCommentType(int commentType) {
        // This must be set before the first fetch; the default of 0 selects listTopComments.
        this.commentType = commentType;
    }

    @Override
    protected void replaceItems(ArrayList<CircleComment> items) {
        getMvpView().addComments(items, false);
    }

    @Override
    protected void appendItems(ArrayList<CircleComment> items) {
        getMvpView().addComments(items, true);
    }

    @Override
    protected Observable<ArrayList<CircleComment>> fetchPage(int pageNum, int maxId, int sinceId) {
        return commentType == 1 ? netReq.listComments(pageNum) : netReq.listTopComments(pageNum);
    }
}
