/*
 * Abstract Sink decorator that passes write, close, flush and timeout straight to the wrapped
 * sink, so a subclass overrides only the calls it needs to intercept.
 */
package streams;

import java.net.ProtocolException;

import okio.Buffer;
import okio.l_2;

public abstract class ForwardingSink
  implements Sink
{
  private final Sink delegate;
  
  public ForwardingSink(Sink delegate)
  {
    if (delegate == null)
      throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }
  
  @Override
  public void write(Buffer source, long byteCount)
  {
    delegate.write(source, byteCount);
  }
  
  @Override
  public void close()
    throws ProtocolException
  {
    delegate.close();
  }
  
  @Override
  public void flush()
  {
    delegate.flush();
  }
  
  @Override
  public l_2 timeout()
  {
    return delegate.timeout();
  }
  
  @Override
  public String toString()
  {
    // A subclass named CountingSink wrapping a sink whose toString is X prints CountingSink(X).
    return getClass().getSimpleName() + "(" + delegate.toString() + ")";
  }
}
