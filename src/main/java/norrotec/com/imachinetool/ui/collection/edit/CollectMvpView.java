/*
 * Callbacks for collect and uncollect results: CollectPresenter sends 0 on success and 1 on
 * failure.
 */
package norrotec.com.imachinetool.ui.collection.edit;

import com.app.lib.core.MvpView;

public interface CollectMvpView extends MvpView {

    void onCollectResult(int code);

    void onUncollectResult(int code);

}
