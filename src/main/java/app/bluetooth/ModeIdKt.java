/*
 * Maps four ResultState singletons to numeric mode IDs and renders them as two-digit lowercase hex
 * strings.
 */
package app.bluetooth;

import java.util.Arrays;

import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModeIdKt {
    public static final String formatModeId(ResultState resultState) {
        byte bModeIdOf = modeIdOf(resultState);

        // With Loading, modeIdOf gives 4, and "%02x" turns it into "04". Idle gives "02".
        String str = "%02x";
        Object[] objArr = {Byte.valueOf(bModeIdOf)};
        String str2 = String.format(str, Arrays.copyOf(objArr, objArr.length));
        return str2;
    }

    public static final byte modeIdOf(ResultState resultState) {
        if (Intrinsics.areEqual(resultState, ResultState.Empty.INSTANCE)) {
            return (byte) 0;
        }
        if (Intrinsics.areEqual(resultState, ResultState.Success.INSTANCE)) {
            return (byte) 1;
        }
        if (Intrinsics.areEqual(resultState, ResultState.Idle.INSTANCE)) {
            return (byte) 2;
        }
        if (Intrinsics.areEqual(resultState, ResultState.Loading.INSTANCE)) {
            return (byte) 4;
        }
        // Any other state, including Failure or null, has no ID and ends here.
        throw new IllegalStateException("No mode ID defined for " + resultState);
    }
}
