package commands;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.command.CommandData;
import model.User;

/** Asks the sensor to take a measurement: [0, time count u32] on MeasureCommand (little-endian). */
public final class TakeMeasurementCommand implements CommandData {
    private final User user;
    private final long timeCount;

    public TakeMeasurementCommand(User user, long timeCount) {
        this.user = user;
        this.timeCount = timeCount;
    }

    @Override
    public byte[] getBytes() {
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).putInt((int) timeCount).array();
    }
}
