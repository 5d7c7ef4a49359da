/*
 * Decides when a collected byte list is a whole message, and parses it into a request.
 */
package bootloader;

import protocol.Request;

import java.util.List;

public interface DeviceMessageWrapper {

	public abstract Request parseResponse(List<Byte> bytes);

	public abstract boolean isComplete(byte b, List<Byte> bytes);

}
