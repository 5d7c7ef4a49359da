/*
 * Converts between Result values and the state objects used here: failures become
 * CompletedExceptionally, and successes pass through or are paired with a callback.
 */
package app.coroutines2;

import kotlin.Result;

public abstract class ContinuationResults {

  public static final Object recoverResult(Object state, m8.a_2 continuation) {
    if (state instanceof CompletedExceptionally) {
      // A CompletedExceptionally state gives its cause passed through kotlin.d_2.a before
      // Result.a, and any other state, null included, goes straight to Result.a.
      return Result.a(kotlin.d_2.a(((CompletedExceptionally) state).cause));
    } else {
      return Result.a(state);
    }
  }

  public static final Object wrapFailure(Object result, F8.h_2 context) {
    Throwable t = Result.b(result);
    if (t == null)
      return result;
    return new CompletedExceptionally(t, false, 2, null);
  }

  public static Object withCancellationDefault(Object result, t8.l_2 oneArgFunction, int i, Object obj) {
    return withCancellation(result, (i & 1) != 0 ? null : oneArgFunction);
  }

  /**
   * A throwable from Result.b gives an unhandled CompletedExceptionally; otherwise a non-null
   * onResume gives CompletedWithCancellation, and a null one returns result unchanged.
   */
  public static final Object withCancellation(Object result, t8.l_2 onResume) {
    Throwable t = Result.b(result);
    if (t == null) {
      if (onResume != null) {
        return new CompletedWithCancellation(result, onResume);
      }
      return result;
    } else {
      return new CompletedExceptionally(t, false, 2, null);
    }
  }

}
