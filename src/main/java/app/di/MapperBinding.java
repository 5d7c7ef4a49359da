package app.di;

import com.zennotec.gaea.ui.firmware.FirmwareUpdateMessages;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.FirmwareMessageMapper;

public abstract class MapperBinding implements Factory {
   public static FirmwareMessageMapper provideMapper(ProvidersModule module, FirmwareUpdateMessages mapper) {
      return (FirmwareMessageMapper)Preconditions.checkNotNullFromProvides(module.bindMapper(mapper));
   }
}
