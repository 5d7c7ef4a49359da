package payload;

import java.nio.ByteBuffer;
import java.util.UUID;

import app.command.CommandData;

/** A medium's global id as its 16 bytes, most significant first. */
public final class WriteModelIdCommand implements CommandData {
    private final UUID id;

    public WriteModelIdCommand(UUID id) {
        this.id = id;
    }

    @Override
    public byte[] getBytes() {
        return ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array();
    }
}
