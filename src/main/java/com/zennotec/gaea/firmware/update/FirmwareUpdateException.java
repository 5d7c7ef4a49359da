package com.zennotec.gaea.firmware.update;

import com.zennotec.gaea.firmware.FirmwareUpdateResource;

public final class FirmwareUpdateException extends Exception {
    private final FirmwareUpdateResource resource;
    private final Object payload;

    public FirmwareUpdateException(FirmwareUpdateResource resource, Object payload) {
        u8.Intrinsics.f(resource, "resource");
        this.resource = resource;
        this.payload = payload;
    }

    public /* synthetic */ FirmwareUpdateException(FirmwareUpdateResource firmwareUpdateResource, Object obj, int i, u8.DefaultConstructorMarker defaultConstructorMarker) {
        this(firmwareUpdateResource, (i & 2) != 0 ? null : obj);
    }
}
