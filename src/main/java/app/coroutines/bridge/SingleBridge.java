/*
 * Builds a Single around a coroutine block. toSingle rejects a context that already holds a job.
 * createSingle then gives Single.n a lambda that calls runSingle with the emitter. runSingle
 * merges P_2.e with the context and wraps the emitter in a SubscriberCoroutine. It registers a
 * JobDisposable for that coroutine with the emitter, and only then starts the block.
 */
package app.coroutines.bridge;

import F7.Single;
import F7.z_2;

import F8.P_2;
import F8.y_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

import app.function.p_2;

public abstract class SingleBridge {

    /**
     * Creates a Single that runs the given [block] in a new coroutine; the context must not contain a job.
     */
    public static final Single toSingle(CoroutineContext context, p_2 block) {
        // A non-null lookup under kotlinx.coroutines.p_2.m means the caller supplied a job, which
        // is rejected before any Single is built.
        if (context.b(kotlinx.coroutines.p_2.m) != null) {
            String msg = "Single context cannot contain job in it."
                    + "Its lifecycle should be managed via Disposable handle. Had "
                    + context;
            throw new IllegalArgumentException(msg.toString());
        }
        return createSingle(P_2.e, context, block);
    }

    public static Single toSingle(CoroutineContext coroutineContext, p_2 twoArgFunction, int mask, Object object) {
        // Bit 0 set swaps in EmptyCoroutineContext.e. The swapped-in context still goes through
        // the job check above.
        return toSingle((mask & 1) != 0 ? EmptyCoroutineContext.e : coroutineContext, twoArgFunction);
    }

    /**
     * Create Single that runs the given block in a new coroutine with an optional [context].
     */
    private static final Single createSingle(y_2 holder, CoroutineContext context, p_2 block) {
        return Single.n(emitter -> {
            // Nothing coroutine-related happens until Single.n invokes this lambda with an
            // emitter.
            runSingle(holder, context, block, emitter);
        });
    }

    private static final void runSingle(y_2 holder, CoroutineContext context, p_2 block, z_2 emitter) {
        // The holder and the caller's context are merged with CoroutineContextKt.d into the
        // context the coroutine runs in.
        CoroutineContext scopeContext = CoroutineContextKt.d(holder, context);
        kotlinx.coroutines.a_2 coroutine = new SubscriberCoroutine(scopeContext, emitter);
        // The handle is attached before Y0 starts the block, so it already refers to the coroutine
        // while the block runs.
        emitter.d(new JobDisposable(coroutine));
        coroutine.Y0(CoroutineStart.DEFAULT, coroutine, block);
    }
}
