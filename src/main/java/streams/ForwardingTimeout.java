/*
 * Wraps another l_2 and forwards every overridden method to it. setDelegate swaps the target
 * later, and both it and the constructor reject null so no forwarding call meets a missing
 * delegate.
 */
package streams;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okio.l_2;

public class ForwardingTimeout
  extends l_2
{
  private l_2 delegate;
  
  public ForwardingTimeout(l_2 delegate)
  {
    if (delegate == null)
      throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }
  
  /**
   * Results come from the delegate unchanged, so chaining on a returned l_2 continues on whatever
   * the delegate returns rather than on this wrapper.
   */
  @Override
  public l_2 a()
  {
    return delegate.a();
  }
  
  @Override
  public l_2 b()
  {
    return delegate.b();
  }
  
  @Override
  public long c()
  {
    return delegate.c();
  }
  
  @Override
  public l_2 d(long timeout)
  {
    return delegate.d(timeout);
  }
  
  @Override
  public boolean e()
  {
    return delegate.e();
  }

  @Override
  public void f() throws InterruptedIOException {
    delegate.f();
  }
  
  @Override
  public l_2 g(long timeout, TimeUnit unit)
  {
    return delegate.g(timeout, unit);
  }
  
  public final l_2 getDelegate()
  {
    return delegate;
  }
  
  public final ForwardingTimeout setDelegate(l_2 delegate)
  {
    if (delegate == null)
      throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
    return this;
  }
}
