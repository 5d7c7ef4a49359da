package app.device2;

import F7.a_2;
import F7.p_2;
import F7.y_2;

import app.command.CommandData;
import app.command.Converter;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface ModeCommands extends SwitchCommands {
    p_2 sendModeRequest(Converter converter);

    y_2 toSetModeSingle(CommandData data);

    public static abstract class CommandHelpers {
        public static boolean isQuinaryMode(ModeCommands modeCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            return Intrinsics.areEqual(mode, ResultState.Idle.INSTANCE);
        }

        public static a_2 toCompletable(ModeCommands modeCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return SwitchCommands.SwitchHelpers.writeSwitch(modeCommands, data);
        }
    }
}
