/*
 * Empty view contract that MyAssetsPresenter is typed against; it adds nothing to MvpView.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets;

import com.app.lib.core.MvpView;

public interface MyAssetsMvpView extends MvpView {

}
