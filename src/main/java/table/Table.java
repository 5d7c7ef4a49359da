package table;

import java.nio.ByteBuffer;

public abstract class Table {
    protected ByteBuffer buffer;
    protected int offset;
    TableHelper helper = TableHelper.getInstance();
    private int vtableStart;
    private int vtableLength;

    protected int __indirect(int i) {
        return i + this.buffer.getInt(i);
    }

    // Reads a field's entry from the vtable; 0 when the field lies beyond it
    protected int __offset(int i) {
        return i < this.vtableLength ? this.buffer.getShort(this.vtableStart + i) : 0;
    }

    // Positions the table in the buffer and locates its vtable
    protected void init(int position, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.offset = position;
            this.vtableStart = position - byteBuffer.getInt(position);
            this.vtableLength = this.buffer.getShort(this.vtableStart);
        } else {
            this.offset = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }

    }

    // Start of the vector's data, just past its length prefix
    protected int __vector(int i) {
        int i2 = i + this.offset;
        i2 += this.buffer.getInt(i2);
        return i2 + 4;
    }

    // Length prefix of the referenced vector
    protected int __vector_len(int i) {
        i += this.offset;
        i += this.buffer.getInt(i);
        return this.buffer.getInt(i);
    }
}
