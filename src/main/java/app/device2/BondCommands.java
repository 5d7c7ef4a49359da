/*
 * Declares the bond-related device commands as Rx sources built from a Converter, plus a Single
 * for bond data, on top of the Switch write. CommandHelpers holds static bodies for a mode check
 * and a Completable conversion, each taking the BondCommands instance as an explicit first
 * argument.
 */
package app.device2;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.command.CommandData;
import app.codec.Converter;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface BondCommands extends SwitchCommands {
    Maybe sendDeleteBond(Converter converter);

    Maybe sendLockRequest(Converter converter);

    Maybe sendMtuRequest(Converter converter);

    Observable toPairSingle(Converter converter);

    Maybe sendPairRequest(Converter converter);

    Maybe sendUnpairRequest(Converter converter);

    Maybe sendWakeRequest(Converter converter);

    Single toBondSingle(CommandData data);

    public static abstract class CommandHelpers {
        public static boolean isQuaternaryMode(BondCommands bondCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            // Only ResultState.Empty matches; the null check on mode runs first, so a null throws
            // instead of returning false.
            return Intrinsics.areEqual(mode, ResultState.Empty.INSTANCE);
        }

        public static Completable toCompletable(BondCommands bondCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return SwitchCommands.SwitchHelpers.writeSwitch(bondCommands, data);
        }
    }
}
