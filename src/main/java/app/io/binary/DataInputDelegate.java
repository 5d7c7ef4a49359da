/*
 * Forwards every DataInput method to a wrapped DataInput, so subclasses can add reading helpers
 * and still offer the whole interface. It keeps no state besides the delegate, so read position
 * and buffering belong to the wrapped source.
 */
package app.io.binary;

import java.io.DataInput;
import java.io.IOException;

public abstract class DataInputDelegate implements DataInput {
  /**
   * Protected so subclasses can read the source directly; reads through it and through this object
   * share one position.
   */
  protected final DataInput delegate;

  public DataInputDelegate(DataInput delegate) {
    this.delegate = delegate;
  }

  @Override
  public void readFully(byte[] b) throws IOException {
    // Blocks until b is full, and throws EOFException if the source ends first.
    delegate.readFully(b);
  }

  @Override
  public void readFully(byte[] b, int off, int len) throws IOException {
    delegate.readFully(b, off, len);
  }

  @Override
  public int skipBytes(int n) throws IOException {
    // Under the DataInput contract the count returned can be smaller than n, so callers must check
    // it.
    return delegate.skipBytes(n);
  }

  @Override
  public boolean readBoolean() throws IOException {
    return delegate.readBoolean();
  }

  @Override
  public byte readByte() throws IOException {
    return delegate.readByte();
  }

  @Override
  public int readUnsignedByte() throws IOException {
    return delegate.readUnsignedByte();
  }

  @Override
  public short readShort() throws IOException {
    return delegate.readShort();
  }

  @Override
  public int readUnsignedShort() throws IOException {
    return delegate.readUnsignedShort();
  }

  @Override
  public char readChar() throws IOException {
    return delegate.readChar();
  }

  @Override
  public int readInt() throws IOException {
    return delegate.readInt();
  }

  @Override
  public long readLong() throws IOException {
    return delegate.readLong();
  }

  @Override
  public float readFloat() throws IOException {
    return delegate.readFloat();
  }

  @Override
  public double readDouble() throws IOException {
    return delegate.readDouble();
  }

  @Override
  public String readLine() throws IOException {
    return delegate.readLine();
  }

  @Override
  public String readUTF() throws IOException {
    return delegate.readUTF();
  }
}
