/*
 * Ties a coroutine's outcome to a z_2 emitter: a failure goes to b and a value goes to c. Whatever
 * the emitter does not take, or throws, is sent to CoroutineExceptions.handleUncaught with this
 * coroutine's context.
 */
package app.coroutines.bridge;

import F7.z_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine that reports its result to a Single emitter.
 */
final class SubscriberCoroutine extends kotlinx.coroutines.a_2 {
    private final z_2 subscriber;

    public SubscriberCoroutine(CoroutineContext parentContext, z_2 subscriber) {
        super(parentContext, false, true);
        this.subscriber = subscriber;
    }

    @Override
    protected void W0(Throwable cause, boolean handled) {
        // An error the emitter does not accept is reported as undeliverable
        boolean isComplete = false;
        try {
            // If b throws, isComplete stays false, so the cause is still reported below after
            // being paired with the thrown error.
            isComplete = subscriber.b(cause);
        } catch (Throwable userException) {
            i8.a_2.a(cause, userException);
        }
        if (!isComplete) {
            // Runs when b returned false or threw.
            CoroutineExceptions.handleUncaught(cause, getContext());
        }
    }

    @Override
    protected void X0(Object value) {
        try {
            // An exception from c is reported instead of propagating out of the coroutine.
            subscriber.c(value);
        } catch (Throwable userException) {
            CoroutineExceptions.handleUncaught(userException, getContext());
        }
    }
}
