/*
 * Declares the input contract: read is given a sink Buffer and a byteCount and returns a long, and
 * close throws no checked exception.
 */
package streams;

import java.io.Closeable;

import okio.Buffer;
import okio.l_2;

public abstract interface Source
  extends Closeable
{
  public abstract long read(Buffer sink, long byteCount);
  
  @Override
  public abstract void close();
  
  public abstract l_2 timeout();
}
