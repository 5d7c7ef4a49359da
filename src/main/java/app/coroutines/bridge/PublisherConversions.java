/*
 * Converts a collector into a Flowable by passing it and a coroutine context to
 * kotlinx.coroutines.reactive.b_2.b, then wrapping the result with Flowable.d0.
 */
package app.coroutines.bridge;

import F7.Flowable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class PublisherConversions {
    /**
     * Exposes the given flow as a Flowable that collects it in the given context.
     */
    public static final Flowable asFlowable(I8.a_2 collector, CoroutineContext context) {
        return Flowable.d0(kotlinx.coroutines.reactive.b_2.b(collector, context));
    }

    /** Default-argument variant: bit 0 of the mask selects the empty context. */
    public static Flowable asFlowable(I8.a_2 collector, CoroutineContext coroutineContext, int mask, Object object) {
        // With mask 1 the supplied context is replaced by EmptyCoroutineContext.e; with mask 0 it
        // is kept. The trailing object is never read.
        return asFlowable(collector, (mask & 1) != 0 ? EmptyCoroutineContext.e : coroutineContext);
    }
}
