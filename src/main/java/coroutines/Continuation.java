/*
 * Declares a callback that exposes its coroutine context and receives one resumed result.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
