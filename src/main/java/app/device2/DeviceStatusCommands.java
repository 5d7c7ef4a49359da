package app.device2;

import F7.k_2;
import F7.p_2;

import app.command.CommandData;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface DeviceStatusCommands extends ProtocolCommands {
    p_2 getDeviceStatus();

    k_2 resetDevice();

    k_2 toReadDataCompletable(CommandData data);

    k_2 toSetDataCompletable(CommandData data);

    public static abstract class ModeChecks {
        public static boolean isTertiaryMode(DeviceStatusCommands deviceStatusCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            return Intrinsics.areEqual(mode, ResultState.Failure.INSTANCE);
        }
    }
}
