package com.app.lib.core;

import rx.Observable;

/**
 * A view that a presenter drives; it ties the presenter's requests to its own lifecycle.
 */
public interface MvpView {

    /**
     * Returns the observable so that it stops emitting when the view goes away.
     */
    <T> Observable<T> bindToLifecycle(Observable<T> observable);
}
