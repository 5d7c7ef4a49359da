package protocol;

/** A message received from the device; its payload follows the frame's header. */
public interface Response2 {
    byte[] getPayload();
}
