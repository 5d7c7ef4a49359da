package app.device2;

import F7.a_2;
import F7.k_2;
import F7.y_2;

import app.command.CommandData;
import app.command.Converter;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface CharacteristicCommands extends SwitchCommands {
    k_2 sendBondRequest(Converter converter);

    k_2 sendIndicateDisable(Converter converter);

    k_2 sendIndicateEnable(Converter converter);

    k_2 sendNotifyDisable(Converter converter);

    k_2 sendNotifyEnable(Converter converter);

    k_2 sendReadAll(Converter converter);

    k_2 sendReadRequest(Converter converter);

    k_2 sendWriteRequest(Converter converter);

    y_2 toFeatureSingle(CommandData data);

    y_2 toIndicateSingle(CommandData data);

    y_2 toNotifySingle(CommandData data);

    y_2 toReadSingle(CommandData data);

    y_2 toRssiSingle(CommandData data);

    y_2 toWriteSingle(CommandData data);

    y_2 toWriteWithResponse(CommandData data);

    y_2 toWriteWithoutResponse(CommandData data);

    public static abstract class CommandHelpers {
        public static boolean isSecondaryMode(CharacteristicCommands characteristicCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            return Intrinsics.areEqual(mode, ResultState.Success.INSTANCE);
        }

        public static a_2 toCompletable(CharacteristicCommands characteristicCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return SwitchCommands.SwitchHelpers.writeSwitch(characteristicCommands, data);
        }
    }
}
