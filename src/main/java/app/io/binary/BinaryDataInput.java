/*
 * Adds int-array reading, a checked int read and a four-byte skip on top of DataInputDelegate.
 */
package app.io.binary;

import java.io.DataInput;
import java.io.IOException;

public class BinaryDataInput extends DataInputDelegate {
  public BinaryDataInput(DataInput dataInput) {
    super(dataInput);
  }

  public int[] readIntArray(int length) throws IOException {
    // A negative length throws NegativeArraySizeException before any byte is read.
    int[] array = new int[length];

    for (int n = 0; n < length; ++n)
      array[n] = readInt();

    return array;
  }

  public void expectInt(int expected) throws IOException {
    int actual = readInt();

    // For example, expected 1 with 2 read gives the message Expected: 0x00000001, got: 0x00000002.
    if (actual != expected)
      throw new IOException(String.format("Expected: 0x%08x, got: 0x%08x", expected, actual));
  }

  public void skipInt() throws IOException {
    readInt();
  }
}
