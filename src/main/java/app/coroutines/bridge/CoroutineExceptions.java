/*
 * Routes a throwable that cannot be delivered anywhere else. Cancellations are dropped. Anything
 * else goes to b8.a_2.u, and if that call itself throws, both throwables go to i8.a_2.a and the
 * original goes on to x_2.a with the context.
 */
package app.coroutines.bridge;

import F8.x_2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptions {

    /**
     * Reports an exception that could not be delivered. Cancellations are ignored; anything else
     * goes to the global error handler, and if that throws, to the coroutine exception handling
     * of the given context.
     */
    public static final void handleUncaught(Throwable exception, CoroutineContext context) {
        // A CancellationException ends here silently and never reaches either handler.
        if (exception instanceof CancellationException) {
            return;
        }
        try {
            b8.a_2.u(exception);
        } catch (Throwable userException) {
            i8.a_2.a(exception, userException);
            // The original exception, not the handler's own, is what gets passed on with the
            // context.
            x_2.a(context, exception);
        }
    }
}
