package norrotec.com.imachinetool.ui.base;

import android.view.View;

import rx.Observable;

/**
 * An MvpView kept apart from its screen: it binds to the screen's lifecycle, finds the screen's
 * views and shows errors the way the screen does.
 */
public class BaseMvpImpl implements BaseMvpView {

    protected BaseActivity activity;

    public BaseMvpImpl(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        // Observables bound here stop when the screen is destroyed, like the screen's own.
        return activity.bindToLifecycle(observable);
    }

    public View findViewById(int id) {
        return activity.findViewById(id);
    }

    public void showError(String message) {
        activity.showError(message);
    }
}
