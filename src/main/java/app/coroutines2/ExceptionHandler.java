/*
 * Context element that ExceptionHandling finds under the single Key and asks to handle a coroutine
 * failure.
 */
package app.coroutines2;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.a_2 {

  static final ExceptionHandler.Key key = ExceptionHandler.Key.INSTANCE;

  void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

  public final static class Key implements CoroutineContext.b_2 {

    /**
     * The private constructor makes this the only Key instance, so every lookup uses it.
     */
    static final ExceptionHandler.Key INSTANCE = new Key();

    private Key() {
    }
  }

}
