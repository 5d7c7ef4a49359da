/*
 * Passes framing and parsing on to Request: the collected list goes through CollectionsKt.y0, and
 * the result is either parsed by SimpleRequest.fromResponse or wrapped in a ByteBuffer for
 * Request.isComplete.
 */
package bootloader;

import protocol.Request;
import protocol.SimpleRequest;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultDeviceMessageWrapper implements DeviceMessageWrapper {
    @Override
    public Request parseResponse(List<Byte> bytes) {
        Request request = SimpleRequest.fromResponse(CollectionsKt.toByteArray(bytes));
        return request;
    }

    @Override
    public boolean isComplete(byte b, List<Byte> bytes) {
        // The byte b is not read here; completeness is judged only from the bytes already in the
        // list.
        return Request.isComplete(ByteBuffer.wrap(CollectionsKt.toByteArray(bytes)));
    }
}
