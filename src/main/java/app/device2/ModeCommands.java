/*
 * Declares the mode request stream and the set-mode Single over the Switch-characteristic
 * commands. CommandHelpers gives a check that matches ResultState.Idle and a Completable
 * conversion delegating to the shared Switch write.
 */
package app.device2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.command.CommandData;
import app.codec.Converter;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface ModeCommands extends SwitchCommands {
    Observable sendModeRequest(Converter converter);

    Single toSetModeSingle(CommandData data);

    public static abstract class CommandHelpers {
        public static boolean isQuinaryMode(ModeCommands modeCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            // Idle alone returns true; every other state, Empty included, returns false.
            return Intrinsics.areEqual(mode, ResultState.Idle.INSTANCE);
        }

        public static Completable toCompletable(ModeCommands modeCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return SwitchCommands.SwitchHelpers.writeSwitch(modeCommands, data);
        }
    }
}
