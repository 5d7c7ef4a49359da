/*
 * Sends a request to a device, either waiting for its response or not.
 */
package bootloader;

import protocol.Request;
import protocol.Response2;

public interface Communicator {

	public abstract Response2 sendCommand(Request request);

	public abstract void sendCommandNoResponse(Request request);

}
