package payload;

import java.nio.charset.StandardCharsets;

import app.command.CommandData;

/** A name (of the sensor or of its medium) as the UTF-8 bytes written to the name characteristic. */
public final class WriteNameCommand implements CommandData {
    private final String name;

    public WriteNameCommand(String name) {
        this.name = name;
    }

    @Override
    public byte[] getBytes() {
        return name.getBytes(StandardCharsets.UTF_8);
    }
}
