/*
 * Collects received bytes one at a time and yields a completed response message.
 */
package bootloader;

import protocol.Response2;

public interface MessageBuffer {

	public abstract void addByte(byte b);

	public abstract boolean isComplete(byte b);

	public abstract Response2 getMessage();

}
