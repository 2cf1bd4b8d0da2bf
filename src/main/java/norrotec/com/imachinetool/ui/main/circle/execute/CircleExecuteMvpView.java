package norrotec.com.imachinetool.ui.main.circle.execute;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.CircleLikedCommentCount;

/**
 * View callbacks for like, collect and delete actions on a single circle.
 */
public interface CircleExecuteMvpView extends MvpView {

    /**
     * update like button state
     *
     * @param circleId id of the circle
     * @param isLiked  whether current circle is liked
     */
    void updateLikeState(int circleId, boolean isLiked);

    /**
     * update local like data
     *
     * @param circleId           id of the circle
     * @param like               whether is liked
     * @param countStructuretype getting count of {@link norrotec.com.imachinetool.data.bean.CircleLikedCommentCount}
     */
    void updateLikeCount(int circleId, boolean like, CircleLikedCommentCount countStructuretype);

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
