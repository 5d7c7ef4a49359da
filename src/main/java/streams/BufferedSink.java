/*
 * Declares a sink that is also a WritableByteChannel and exposes its Buffer through buffer().
 * Every write method returns a BufferedSink so calls can be chained, while writeAll reports a long
 * instead.
 */
package streams;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

public abstract interface BufferedSink
  extends Sink, WritableByteChannel
{
  public abstract BufferedSink writeUtf8(String string);
  
  public abstract BufferedSink writeBytes(byte[] source, int offset, int byteCount);
  
  public abstract BufferedSink writeDecimalLong(long value);
  
  public abstract Buffer buffer();
  
  /**
   * Redeclared without a throws clause, so callers holding a BufferedSink need not catch the
   * IOException that Flushable.flush allows.
   */
  @Override
  public abstract void flush();
  
  public abstract BufferedSink writeByteArray(byte[] source);
  
  public abstract BufferedSink writeInt(int value);
  
  public abstract BufferedSink writeByteString(ByteString byteString);
  
  public abstract BufferedSink writeByte(int value);
  
  public abstract long writeAll(Source source);
  
  public abstract BufferedSink writeShort(int value);
  
  public abstract BufferedSink writeHexadecimalUnsignedLong(long value);
}
