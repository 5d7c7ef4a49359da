/*
 * Holds the input for one update: the target device, from which the bootloader is obtained, and
 * the firmware file to load. Both are required non-null.
 */
package app.firmware;

import app.device.Device;

import app.firmware5.FirmwareFile;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUseCaseRequest {
    private final Device device;
    private final FirmwareFile firmwareFile;

    public FirmwareUseCaseRequest(Device device, FirmwareFile firmwareFile) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(firmwareFile, "firmwareFile");
        this.device = device;
        this.firmwareFile = firmwareFile;
    }

    public final Device getDevice() {
        return this.device;
    }

    public final FirmwareFile getFirmwareFile() {
        return this.firmwareFile;
    }
}
