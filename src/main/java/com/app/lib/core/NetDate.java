package com.app.lib.core;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on an io thread and hands its results and its error to a callback on the main
 * thread.
 */
public class NetDate {

    /**
     * Keep the returned Subscription; unsubscribing stops every later callback, including onError
     * and onFinish.
     */
    public static <T> Subscription request(Observable<? extends T> observable, final Callback<T> callback) {
        // Runs on the caller's thread before subscribing, not on the main-thread scheduler.
        callback.onStart();
        // subscribeOn puts the request on an io thread, and observeOn moves every callback to the
        // main thread, so callbacks may touch views.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callback.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        callback.onSuccess(t);
                    }
                });
    }

    /**
     * onSuccess runs once for every item, onError once if the request fails.
     */
    public static abstract class Callback<T1> {
        public Callback() {
        }

        /**
         * The flags and the sender's id (hashCode of the view, 0 when not given) are taken and not
         * used.
         */
        public Callback(boolean showLoading, boolean showError) {
        }

        public Callback(int senderId, boolean showLoading, boolean showError) {
        }

        /**
         * Called on the main thread, once per emitted item, before onFinish.
         */
        public abstract void onSuccess(T1 t);

        public abstract void onError(Throwable throwable);

        public void onStart() {
        }

        /**
         * After the last item; not called when the request fails.
         */
        public void onFinish() {
        }
    }

    /**
     * For callers that only want the results; errors are dropped.
     */
    public static abstract class CallBackShort<T1> extends Callback<T1> {

        public CallBackShort(boolean showLoading, boolean showError) {
            super(showLoading, showError);
        }

        @Override
        public void onError(Throwable throwable) {
        }
    }

    /**
     * For callers that follow the whole request: onStart before it is sent, onFinish after the last
     * item.
     */
    public static abstract class CallBackFull<T1> extends Callback<T1> {

        public CallBackFull(int senderId, boolean showLoading, boolean showError) {
            super(senderId, showLoading, showError);
        }

        @Override
        public abstract void onStart();

        @Override
        public abstract void onFinish();
    }
}
