/*
 * Singleton converter that turns one- or two-byte control replies into ReadResponse variants,
 * chosen by the first byte, with the second byte as the payload.
 */
package app.codec2;

import app.codec.Converter;
import app.codec.LittleEndianHolder;
import app.equation.ConfigurationCommandResponse;

import java.nio.ByteBuffer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ControlMessageDecoder implements Converter {
    public static final ControlMessageDecoder INSTANCE;

    static {
        ControlMessageDecoder controlMessageDecoder = new ControlMessageDecoder();
        INSTANCE = controlMessageDecoder;
    }

    private ControlMessageDecoder() {
    }

    /**
     * Accepts two bytes whose first is 0 to 4, or the single byte 3; a two-byte message led by 3
     * also passes.
     */
    @Override
    public boolean isValid(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");

        return (data.length == 2 &&
                CollectionsKt.listOf(new Byte[]{
                    (byte) 0, (byte) 1, (byte) 2, (byte) 3, (byte) 4
                }).contains(data[0])) ||
                (data.length == 1 && data[0] == (byte) 3);
    }

    @Override
    public ConfigurationCommandResponse decode(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");

        ByteBuffer buffer =
                ByteBuffer
                        .wrap(data)
                        .order(LittleEndianHolder.getLittleEndian());

        byte typeByte = buffer.get();

        // Example: {1, 7} gives StatusResponse(7); type 3 returns the shared EMPTY without reading
        // a second byte, and any other type throws IllegalArgumentException.
        switch(typeByte) {

            case 0 :
                return new ConfigurationCommandResponse.BusyResponse(buffer.get());

            case 1 :
                return new ConfigurationCommandResponse.StatusResponse(buffer.get());

            case 2 :
                return new ConfigurationCommandResponse.ResultResponse(buffer.get());

            case 3 :
                return ConfigurationCommandResponse.EmptyResponse.Companion.getEMPTY();

            case 4 :
                return new ConfigurationCommandResponse.CodeResponse(buffer.get());

            default :
                throw new IllegalArgumentException();
        }
    }
}
