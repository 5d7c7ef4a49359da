/*
 * Declares the output contract: write receives a source Buffer and a byteCount, close may throw
 * ProtocolException, and timeout() exposes an l_2.
 */
package streams;

import java.io.Closeable;
import java.io.Flushable;
import java.net.ProtocolException;

import okio.Buffer;
import okio.l_2;

public abstract interface Sink
  extends Closeable, Flushable
{
  public abstract void write(Buffer source, long byteCount);
  
  @Override
  public abstract void close()
    throws ProtocolException;
  
  @Override
  public abstract void flush();
  
  public abstract l_2 timeout();
}
