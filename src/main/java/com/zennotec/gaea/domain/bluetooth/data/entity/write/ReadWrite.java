/*
 * Lists three operation codes, 0 to 2. Each constant delegates both writing and size to the
 * ByteEncoding for its code, so the byte layout is defined there.
 */
package com.zennotec.gaea.domain.bluetooth.data.entity.write;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import encoding.Coefficient;
import encoding.ByteEncoding;

public enum ReadWrite implements Coefficient {
    Read((byte) 0),
    WriteComplete((byte) 1),
    WriteIncomplete((byte) 2);

    private final byte code;

    private ReadWrite(byte code) {
        this.code = code;
    }

    @Override
    public ByteBuffer writeTo(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        return ByteEncoding.forCode(this.code).writeTo(byteBuffer);
    }

    @Override
    public int getByteSize() {
        return ByteEncoding.forCode(this.code).getByteSize();
    }
}
