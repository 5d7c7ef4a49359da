package commands;

import java.nio.ByteBuffer;
import java.util.UUID;

import app.command.CommandData;

/** A command that carries an identifier: the 16 bytes of the UUID, most significant first. */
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
