package com.app.lib.core;

/**
 * Holds the attached view; getMvpView returns null once the view is detached.
 */
public class BasePresenter<T extends MvpView> {

    private T mvpView;

    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    /**
     * Null after detachView, so callbacks that arrive late should check isViewAttached first.
     */
    public T getMvpView() {
        return mvpView;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }
}
