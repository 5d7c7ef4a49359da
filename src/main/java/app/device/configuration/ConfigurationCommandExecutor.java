package app.device.configuration;

import io.reactivex.Single;

import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;

import app.device2.CharacteristicCommands;

import characteristic.ConfigurationCharacteristic;

import java.util.concurrent.TimeUnit;

/**
 * Executes a configuration command by sending a read request, limited by the base timeout in milliseconds.
 */
public final class ConfigurationCommandExecutor extends BaseCommandExecutor {

    @Override
    public Single executeCommand(CharacteristicCommands facade,
                              ConfigurationCommandType type) {
        return facade.sendReadRequest(
                        ConfigurationCharacteristic.UUID)
                .timeout(getTimeout(), TimeUnit.MILLISECONDS)
                .toSingle();
    }

}
