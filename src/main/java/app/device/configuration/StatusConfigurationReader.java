/*
 * Reads the status record by calling sendIndicateDisable with StatusKeys.KEY and waiting at most
 * 2500 ms for the reply. The command type is checked for null but otherwise unused, so every type
 * reads the same key.
 */
package app.device.configuration;

import app.bluetooth.keys.StatusKeys;
import app.device2.CharacteristicCommands;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import io.reactivex.Single;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class StatusConfigurationReader extends ConfigurationReader {

    @Override
    public Single buildCommand(CharacteristicCommands facade, ConfigurationCommandType type) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(type, "type");
        Single single = facade.sendIndicateDisable(StatusKeys.KEY).toSingle().timeout(getTimeoutMillis(), TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(single, "timeout(...)");
        return single;
    }
}
