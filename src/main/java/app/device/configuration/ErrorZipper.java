/*
 * Serves as the zip function in ConfigurationReader's retry handler, so the index from range only
 * paces the errors and is then discarded.
 */
package app.device.configuration;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

// Pairs each error with an attempt index and passes the error on
public final class ErrorZipper implements BiFunction {

    @Override
    public final Object apply(Object t1, Object t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        return (Throwable) t1;
    }
}
