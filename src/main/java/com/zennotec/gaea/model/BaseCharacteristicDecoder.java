/*
 * Package-private base that gives characteristic decoders thin wrappers over BufferUtils for
 * wrapping byte arrays and reading unsigned short and int values.
 */
package com.zennotec.gaea.model;

import com.zennotec.gaea.util.BufferUtils;

import java.nio.ByteBuffer;

abstract class BaseCharacteristicDecoder {
    ByteBuffer getByteBuffer(byte[] data) {
        return BufferUtils.toByteBuffer(data);
    }

    int getUnsignedShort(ByteBuffer bytes) {
        return BufferUtils.readUnsignedShort(bytes);
    }

    long getUnsignedInt(ByteBuffer bytes) {
        return BufferUtils.readUnsignedInt(bytes);
    }

}
