/*
 * Adds byte encoding to the device context, one byte as an Observable and an array as a Single,
 * plus a static check that is true only for ResultState.Loading.
 */
package app.device2;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface ProtocolCommands extends DeviceContext {
    Observable encodeByte(byte value);

    Single encodeBytes(byte[] bytes);

    public static abstract class ModeChecks {
        public static boolean isBasicMode(ProtocolCommands protocolCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            return Intrinsics.areEqual(mode, ResultState.Loading.INSTANCE);
        }
    }
}
