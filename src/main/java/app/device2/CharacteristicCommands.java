/*
 * Declares the characteristic operations (bond, indicate and notify on or off, reads, writes) as
 * Maybe sources from a Converter, and one Single per result kind built from CommandData.
 * CommandHelpers supplies static bodies that take the instance as first argument: a mode check and
 * a Completable conversion that reuses the shared Switch-characteristic write.
 */
package app.device2;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.command.CommandData;
import app.codec.Converter;
import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public interface CharacteristicCommands extends SwitchCommands {
    Maybe sendBondRequest(Converter converter);

    Maybe sendIndicateDisable(Converter converter);

    Maybe sendIndicateEnable(Converter converter);

    Maybe sendNotifyDisable(Converter converter);

    Maybe sendNotifyEnable(Converter converter);

    Maybe sendReadAll(Converter converter);

    Maybe sendReadRequest(Converter converter);

    Maybe sendWriteRequest(Converter converter);

    Single toFeatureSingle(CommandData data);

    Single toIndicateSingle(CommandData data);

    Single toNotifySingle(CommandData data);

    Single toReadSingle(CommandData data);

    Single toRssiSingle(CommandData data);

    Single toWriteSingle(CommandData data);

    Single toWriteWithResponse(CommandData data);

    Single toWriteWithoutResponse(CommandData data);

    public static abstract class CommandHelpers {
        public static boolean isSecondaryMode(CharacteristicCommands characteristicCommands, ResultState mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            // True only for ResultState.Success, compared by equality with the singleton, so
            // Loading, Failure or any other state gives false.
            return Intrinsics.areEqual(mode, ResultState.Success.INSTANCE);
        }

        public static Completable toCompletable(CharacteristicCommands characteristicCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Same body as the helpers in BondCommands and ModeCommands: the data goes to the
            // Switch characteristic through writeSwitch.
            return SwitchCommands.SwitchHelpers.writeSwitch(characteristicCommands, data);
        }
    }
}
