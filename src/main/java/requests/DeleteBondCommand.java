/*
 * Stateless decoder used through its single instance. Call isValid before decode, since decode on
 * fewer than 11 bytes throws BufferUnderflowException.
 */
package requests;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.codec.Converter;
import pulse.model2.PulseMeasurementInfo;

/** MeasurementInfo (11 bytes, little-endian): record u16, time stamp u32, last sync u32, stable u8. */
public final class DeleteBondCommand implements Converter {
    public static final DeleteBondCommand INSTANCE = new DeleteBondCommand();

    private DeleteBondCommand() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return bytes.length == 11;
    }

    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int record = b.getShort() & 0xFFFF;
        // Masked into a long, so bytes FF FF FF FF give 4294967295, not -1.
        long timestamp = b.getInt() & 0xFFFFFFFFL;
        long lastSync = b.getInt() & 0xFFFFFFFFL;
        // Any non-zero last byte counts as stable.
        return new PulseMeasurementInfo(record, timestamp, lastSync, b.get() != 0);
    }
}
