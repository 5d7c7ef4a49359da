/*
 * Adds device status streaming, reset and data read and set commands on top of the protocol
 * encoders, with a static mode check that takes the instance explicitly.
 */
package app.device2;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import app.command.CommandData;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface DeviceStatusCommands extends ProtocolCommands {
    Observable getDeviceStatus();

    Maybe resetDevice();

    Maybe toReadDataCompletable(CommandData data);

    Maybe toSetDataCompletable(CommandData data);

    public static abstract class ModeChecks {
        public static boolean isTertiaryMode(DeviceStatusCommands deviceStatusCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            // Matches ResultState.Failure alone; a null mode throws before the comparison.
            return Intrinsics.areEqual(mode, ResultState.Failure.INSTANCE);
        }
    }
}
