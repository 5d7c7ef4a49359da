package app.device2;

import F7.p_2;
import F7.y_2;

import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface ProtocolCommands extends DeviceContext {
    p_2 encodeByte(byte value);

    y_2 encodeBytes(byte[] bytes);

    public static abstract class ModeChecks {
        public static boolean isBasicMode(ProtocolCommands protocolCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            return Intrinsics.areEqual(mode, ResultState.Loading.INSTANCE);
        }
    }
}
