package com.zennotec.gaea.domain.bluetooth.data.entity.write;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import y1.Coefficient;
import y1.ByteEncoding;

public enum ReadWrite implements Coefficient {
    Read((byte) 0),
    WriteComplete((byte) 1),
    WriteIncomplete((byte) 2);

    private final byte code;

    private ReadWrite(byte code) {
        this.code = code;
    }

    @Override
    public ByteBuffer encode(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        return ByteEncoding.of(this.code).encode(byteBuffer);
    }

    @Override
    public int size() {
        return ByteEncoding.of(this.code).size();
    }
}
