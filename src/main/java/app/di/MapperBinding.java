/*
 * Dagger provision helper that exposes FirmwareUpdateMessages as FirmwareMessages through
 * ProvidersModule and throws on a null result.
 */
package app.di;

import com.zennotec.gaea.ui.firmware.FirmwareUpdateMessages;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import firmware.FirmwareMessages;

public abstract class MapperBinding implements Factory {
   public static FirmwareMessages provideMapper(ProvidersModule module, FirmwareUpdateMessages mapper) {
      return (FirmwareMessages)Preconditions.checkNotNullFromProvides(module.bindMapper(mapper));
   }
}
