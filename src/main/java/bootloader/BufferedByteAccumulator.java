/*
 * Buffers device bytes in a list and leaves framing and parsing to a DeviceMessageWrapper. Callers
 * add bytes, ask whether the message is complete, and then take the message, which empties the
 * buffer for the next one.
 */
package bootloader;

import java.util.ArrayList;
import java.util.List;

import protocol.Request;

public final class BufferedByteAccumulator implements MessageBuffer {
    private final DeviceMessageWrapper deviceMessageWrapper;
    /**
     * Holds the bytes of the message being built; getMessage empties it.
     */
    private final List<Byte> responseBytes;

    public BufferedByteAccumulator(DeviceMessageWrapper deviceMessageWrapper) {
        this.deviceMessageWrapper = deviceMessageWrapper;
        this.responseBytes = new ArrayList();
    }

    @Override
    public void addByte(byte b) {
        this.responseBytes.add(Byte.valueOf(b));
    }

    @Override
    public boolean isComplete(byte b) {
        return this.deviceMessageWrapper.isComplete(b, this.responseBytes);
    }

    @Override
    public Request getMessage() {
        // The wrapper is given a copy of the list, so clearing the buffer on the next line does
        // not change what it parsed.
        Request request = this.deviceMessageWrapper.parseResponse(new ArrayList(this.responseBytes));
        this.responseBytes.clear();
        return request;
    }
}
