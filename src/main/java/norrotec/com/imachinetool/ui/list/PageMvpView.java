/*
 * View contract a ListPresenter drives: empty and network-error states receive the item class,
 * plus refresh, load-more and loading toggles.
 */
package norrotec.com.imachinetool.ui.list;

import com.app.lib.core.MvpView;

public interface PageMvpView extends MvpView {

    void showEmpty(Class typeToEmpty);

    void showNetError(Class typeToNetError);

    void setRefreshing(boolean refreshing);

    void setLoadMoreEnabled(boolean enabled);

    void showLoading();

}
