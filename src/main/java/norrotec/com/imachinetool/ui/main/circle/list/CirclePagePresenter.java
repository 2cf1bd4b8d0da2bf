/*
 * Loads pages of circle posts for a CirclePageView and tracks the page number, the filter
 * condition and whether more pages exist. loadCircles either resets to page 0 or moves to the next
 * page, then sends the condition and page to searchCircleHeads. The reply drives showCircles or
 * showEmpty and turns loading more on or off. On page 0 it saves the newest post id to the
 * condition and to preferences, so the next check can count new posts from there.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import com.app.lib.core.NetDate;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.CirclesWrapper;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.NullChecker;
import norrotec.com.imachinetool.tools.PreferenceUtil;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class CirclePagePresenter extends GeneralPresenter<CirclePageView> {

    /**
     * Replaced by the fragment's own object through setCondition, after which both share it.
     */
    private CircleCondition condition = new CircleCondition();
    private int page;
    private boolean hasMore;

    @Inject
    public CirclePagePresenter(NetReq req) {
        super(req);
    }

    public void setCondition(CircleCondition condition) {
        this.condition = condition;
    }

    /**
     * Example: two calls with loadMore true after a reset request pages 1 and 2. A call with
     * loadMore false goes back to 0.
     */
    public void loadCircles(final boolean loadMore, final boolean updateCheck) {
        if (!loadMore) {
            page = 0;
            // The saved id is read only when the condition has none yet, so a later reload keeps
            // the id set by the last page-0 load.
            if (updateCheck && condition.getLastCircleId() == 0) {
                condition.setLastCircleId(PreferenceUtil.getInt("lastCircleId", 0));
            }
        } else {
            page++;
        }
        // Binding to the view's lifecycle ties the request to the screen that started it.
        NetDate.request(getMvpView().bindToLifecycle(netReq.searchCircleHeads(condition, page)), new NetDate.CallBackShort<CirclesWrapper>(false, false) {
            @Override
            public void onSuccess(CirclesWrapper circles) {
                ArrayList<CircleMessage> circleMessages = circles.getCircles();
                //展示数据
                if (NullChecker.isNotEmpty(circleMessages)) {
                    getMvpView().showLoading();
                    getMvpView().showCircles(circles, loadMore, updateCheck);
                    // page is read when the reply arrives. Example: page 0 whose first post has id
                    // 120 stores 120 as lastCircleId in both places.
                    if (page == 0) {
                        CircleMessage circleMessage = circleMessages.get(0);
                        if (circleMessage != null) {
                            int id = circleMessage.getId();
                            condition.setLastCircleId(id);
                            PreferenceUtil.putInt("lastCircleId", id);
                        }
                    }
                } else {
                    // An empty next page shows nothing and leaves the loaded rows in place.
                    if (!loadMore) {
                        getMvpView().showEmpty(CirclesWrapper.class);
                    }
                }
                //开启上拉加载
                hasMore = circleMessages != null && circleMessages.size() == 15;
                getMvpView().setLoadMoreEnabled(hasMore);
                getMvpView().setRefreshing(hasMore);
            }
        });
    }
}
