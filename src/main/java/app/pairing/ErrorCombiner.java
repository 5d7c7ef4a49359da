/*
 * Zip combiner for the pairing retry handler that passes the error through and drops the attempt
 * number.
 */
package app.pairing;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCombiner implements BiFunction {

    // Only the error is passed on; the attempt number merely bounds the number of retries
    @Override
    public final Object apply(Object t1, Object t2) {
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        Integer retryCount = (Integer)t2;
        return (Throwable)t1;
    }
}
