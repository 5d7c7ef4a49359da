/*
 * Declares a buffered source that is also a ReadableByteChannel and can hand out an InputStream
 * view. It offers integer reads including Le-suffixed variants, strings, byte arrays and
 * whole-stream reads, plus lookahead through peek and matching through select against Options.
 */
package streams;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public abstract interface BufferedSource
  extends Source, ReadableByteChannel
{
  /**
   * Fixed-length reads such as this one, readFully and require declare EOFException, whereas
   * readString, readAllBytes, skip and readAll declare no checked exception.
   */
  public abstract String readUtf8(long byteCount) throws EOFException;
  
  public abstract long indexOf(byte value);
  
  public abstract long readLong() throws EOFException;
  
  public abstract InputStream inputStream();
  
  public abstract int select(Options options);
  
  public abstract String readString(Charset charset);
  
  public abstract Buffer buffer();
  
  public abstract String readUtf8Line() throws EOFException;
  
  public abstract int readIntLe() throws EOFException;
  
  public abstract ByteString readByteString(long byteCount) throws EOFException;
  
  public abstract byte[] readByteArray(long byteCount) throws EOFException;
  
  public abstract long readAll(Sink sink);
  
  public abstract short readShortLe() throws EOFException;
  
  public abstract byte readByte() throws EOFException;
  
  public abstract void readFully(byte[] destination) throws EOFException;
  
  public abstract int readInt() throws EOFException;
  
  public abstract short readShort() throws EOFException;
  
  public abstract void skip(long byteCount);
  
  public abstract byte[] readAllBytes();
  
  public abstract Buffer peek();
  
  public abstract boolean exhausted();
  
  public abstract void require(long byteCount) throws EOFException;
}
