package com.app.lib.core;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's event bus: whatever is posted reaches the subscribers of its type that are
 * subscribed at that moment.
 */
public class RxBus {

    /**
     * volatile, so that the double-checked locking in getInstance never hands out a partly built
     * bus.
     */
    private static volatile RxBus instance;

    /**
     * SerializedSubject lets post be called from any thread. PublishSubject keeps no history, so a
     * late subscriber misses earlier events.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of the given type (and its subtypes) posted from now on; a subscriber that handles
     * them later (on the main thread) gets every one of a burst, in order.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType).onBackpressureBuffer();
    }
}
