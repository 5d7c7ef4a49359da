package app.device2;

import F7.a_2;

import app.command.CommandData;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import kotlin.jvm.internal.Intrinsics;

public interface SwitchCommands extends DeviceContext {
    a_2 toSwitchCompletable(CommandData data);

    public static abstract class SwitchHelpers {
        // Writes the command bytes to the Switch characteristic and drops the response.
        public static a_2 writeSwitch(SwitchCommands switchCommands, CommandData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            a_2 ignoreElement = switchCommands.getBleClient().writeCharacteristic2(switchCommands.getRepository().getCharacteristicUuid(Characteristic.Switch), data.getBytes()).I();
            Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
            return ignoreElement;
        }
    }
}
