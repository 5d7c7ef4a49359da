/*
 * Factory and completion helpers for CancellableContinuationImpl, typed as F8.p_2.
 */
package app.coroutines2;

import kotlin.Result;

public abstract class CancellableContinuationKt {

  /**
   * Calls {@link #create} with a null delegate when bit 0 of the mask is set.
   */
  public static F8.p_2 createDefault(kotlinx.coroutines.p_2 delegate, int i, Object obj) {
    return create((i & 1) != 0 ? null : delegate);
  }

  public static final F8.p_2 create(kotlinx.coroutines.p_2 delegate) {
    return new CancellableContinuationImpl(delegate);
  }

  /**
   * Splits the result on the throwable that Result.b extracts: null sends the whole result to k0,
   * otherwise only the throwable goes to h0, and that call's answer is returned.
   */
  public static final boolean resumeWith(F8.p_2 cont, Object result) {
    Throwable t = Result.b(result);
    if (t == null)
      return cont.k0(result);
    return cont.h0(t);
  }

}
