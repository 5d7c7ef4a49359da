package app.command;

/** A command as the bytes written to a characteristic. */
public interface CommandData {
    byte[] getBytes();
}
