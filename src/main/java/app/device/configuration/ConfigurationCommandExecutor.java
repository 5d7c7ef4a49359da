package app.device.configuration;

import io.reactivex.Single;

import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;

import app.device2.CharacteristicCommands;

import app.codec2.QuadrupleDecoder;

import java.util.concurrent.TimeUnit;

/**
 * Executes a configuration command by sending a read request, limited by the base timeout in milliseconds.
 */
public final class ConfigurationCommandExecutor extends ConfigurationReader {

    @Override
    public Single buildCommand(CharacteristicCommands facade,
                              ConfigurationCommandType type) {
        return facade.sendReadRequest(
                        QuadrupleDecoder.INSTANCE)
                .timeout(getTimeoutMillis(), TimeUnit.MILLISECONDS)
                .toSingle();
    }

}
