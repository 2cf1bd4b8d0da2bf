/*
 * View contract that AssetPresenter calls back into after an asset load.
 */
package norrotec.com.imachinetool.ui.main.asset;

import com.app.lib.core.MvpView;

public interface AssetMvpView extends MvpView {
    void showMyAssets(boolean makeEncrypt);

    void showError();
}
