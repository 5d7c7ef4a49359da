/*
 * Checked exception for a failed firmware update. It holds a FirmwareUpdateResource key and an
 * optional payload of any type, and it passes no message to Exception.
 */
package com.zennotec.gaea.firmware.update;

import com.zennotec.gaea.firmware.FirmwareUpdateResource;

public final class FirmwareUpdateException extends Exception {
    private final FirmwareUpdateResource resource;
    private final Object payload;

    public FirmwareUpdateException(FirmwareUpdateResource resource, Object payload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "resource");
        this.resource = resource;
        this.payload = payload;
    }

    public /* synthetic */ FirmwareUpdateException(FirmwareUpdateResource firmwareUpdateResource, Object obj, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask means the payload was left out, so it becomes null. For example, mask
        // 2 discards obj and mask 0 keeps it.
        this(firmwareUpdateResource, (i & 2) != 0 ? null : obj);
    }
}
