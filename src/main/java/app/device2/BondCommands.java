package app.device2;

import F7.a_2;
import F7.k_2;
import F7.p_2;
import F7.y_2;

import app.command.CommandData;
import app.command.Converter;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface BondCommands extends SwitchCommands {
    k_2 sendDeleteBond(Converter converter);

    k_2 sendLockRequest(Converter converter);

    k_2 sendMtuRequest(Converter converter);

    p_2 toPairSingle(Converter converter);

    k_2 sendPairRequest(Converter converter);

    k_2 sendUnpairRequest(Converter converter);

    k_2 sendWakeRequest(Converter converter);

    y_2 toBondSingle(CommandData data);

    public static abstract class CommandHelpers {
        public static boolean isQuaternaryMode(BondCommands bondCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            return Intrinsics.areEqual(mode, ResultState.Empty.INSTANCE);
        }

        public static a_2 toCompletable(BondCommands bondCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return SwitchCommands.SwitchHelpers.writeSwitch(bondCommands, data);
        }
    }
}
