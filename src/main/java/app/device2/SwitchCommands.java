/*
 * Root of the command interfaces that write to the Switch characteristic; the helpers in
 * BondCommands, CharacteristicCommands and ModeCommands all call writeSwitch for their Completable
 * conversion.
 */
package app.device2;

import io.reactivex.Completable;

import app.command.CommandData;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import kotlin.jvm.internal.Intrinsics;

public interface SwitchCommands extends DeviceContext {
    Completable toSwitchCompletable(CommandData data);

    public static abstract class SwitchHelpers {
        // Writes the command bytes to the Switch characteristic and drops the response.
        public static Completable writeSwitch(SwitchCommands switchCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The UUID is looked up through the repository on each call; ignoreElement drops the
            // success value but keeps any error, so the Completable fails when the write does.
            Completable ignoreElement = switchCommands.getBleClient().writeCharacteristic2(switchCommands.getRepository().uuidOf(Characteristic.Switch), data.getBytes()).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
            return ignoreElement;
        }
    }
}
