// Stand-in for the hidden framework interface com.android.internal.util.Predicate, which Fresco 1.3.0 links against and Android 9+ no longer has.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
