/*
 * Routes a coroutine failure to the context's ExceptionHandler when there is one, and otherwise to
 * K8.i_2.a.
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;

public abstract class ExceptionHandling {

  public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
    // A throwable from the lookup, the cast or the handler is combined with the original by
    // mergeExceptions and then goes to K8.i_2.a instead.
    try {
      ExceptionHandler exc = (ExceptionHandler)context.b(ExceptionHandler.key);
      if (exc != null) {
        exc.handleException(context, exception);
        return;
      }
    } catch (Throwable t) {
      Throwable merged = mergeExceptions(exception, t);
      K8.i_2.a(context, merged);
      return;
    }
    K8.i_2.a(context, exception);
  }

  public static final Throwable mergeExceptions(Throwable originalException, Throwable thrownException) {
    // The same object comes back as is; otherwise a new RuntimeException takes the thrown one as
    // its cause, and the original is passed with it to i8.a_2.a.
    if (originalException == thrownException)
      return originalException;
    RuntimeException merged = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
    i8.a_2.a(merged, originalException);
    return merged;
  }

}
