/*
 * Wraps a kotlinx.coroutines.p_2 delegate, handed to l0 right after super(true), and feeds results
 * into v0: plain values go through k0 unchanged, failures go through h0 as an unhandled
 * CompletedExceptionally, and W always returns true.
 */
package app.coroutines2;

import kotlinx.coroutines.r_2;

final class CancellableContinuationImpl extends r_2 implements F8.p_2 {

  public CancellableContinuationImpl(kotlinx.coroutines.p_2 delegate) {
    super(true);
    l0(delegate);
  }

  @Override
  public boolean W() {
    return true;
  }

  @Override
  public Object h() {
    return S();
  }

  @Override
  public boolean h0(Throwable cause) {
    return v0(new CompletedExceptionally(cause, false, 2, null));
  }

  @Override
  public boolean k0(Object obj) {
    return v0(obj);
  }

  @Override
  public Object u0(m8.a_2 continuation) {
    Object awaited = w(continuation);
    kotlin.coroutines.intrinsics.a_2.f();
    return awaited;
  }

}
