/*
 * The page view contract, plus a callback that shows loaded circles with the load-more and
 * update-check flags.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import norrotec.com.imachinetool.data.bean.CirclesWrapper;
import norrotec.com.imachinetool.ui.list.PageMvpView;

public interface CirclePageView extends PageMvpView {
    void showCircles(CirclesWrapper circles, boolean loadMore, boolean updateCheck);
}
