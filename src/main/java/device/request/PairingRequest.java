/*
 * Holds the device given at construction, and getDevice returns that same reference.
 */
package device.request;

import app.device.Device;

/** A paired device to unpair. */
public final class PairingRequest {
    private final Device device;

    public PairingRequest(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
