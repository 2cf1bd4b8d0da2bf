package norrotec.com.imachinetool.ui.main.circle.execute;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.CircleLikedCommentCount;

/**
 * View callbacks for like, collect and delete actions on a single circle.
 */
public interface CircleExecuteMvpView extends MvpView {

    /**
     * update collect button state
     *
     * @param circleId  id of the circle
     * @param collected whether current circle is collected
     */
    void updateCollectState(int circleId, boolean collected);

    /**
     * update local like data
     *
     * @param circleId           id of the circle
     * @param like               whether is liked
     * @param likedCommentCount  getting count of {@link norrotec.com.imachinetool.data.bean.CircleLikedCommentCount}
     */
    void updateLikeCount(int circleId, boolean like, CircleLikedCommentCount likedCommentCount);

    /**
     * show error message
     *
     * @param message error message
     */
    void showError(String message);

    /**
     * show circle has be deleted
     */
    void showDeleted();
}
