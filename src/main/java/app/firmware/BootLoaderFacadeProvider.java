/*
 * Supplies a stream of bootloader command objects for a device.
 */
package app.firmware;

import app.device.Device;

import io.reactivex.Flowable;

public interface BootLoaderFacadeProvider {
    Flowable provide(Device device);
}
