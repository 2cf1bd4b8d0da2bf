package norrotec.com.imachinetool.ui.base;

import com.app.lib.core.MvpView;

/**
 * The view side that the screens' helpers (e.g. CountDownHelper) bind their observables to; the
 * base activities and fragments are such views.
 */
public interface BaseMvpView extends MvpView {
}
