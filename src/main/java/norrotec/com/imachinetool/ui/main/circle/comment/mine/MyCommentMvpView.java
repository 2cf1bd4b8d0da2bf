/*
 * View contract for the paged comment list, adding one callback through which the presenter
 * delivers comments: loadMore false replaces the list and true appends to it.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.ui.list.PageMvpView;

interface MyCommentMvpView extends MvpView, PageMvpView {
    void addComments(ArrayList<CircleComment> comments, boolean loadMore);
}
