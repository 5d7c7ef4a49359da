package app.di;

import app.firmware.BootLoaderFacadeProvider;
import app.firmware.FirmwareFactory;
import app.firmware.FirmwareUpdateCoordinatorFactory;
import app.firmware.FirmwareUseCase;
import app.firmware.FirmwareUseCaseImpl;
import app.firmware.PulseFirmwareUpdateCoordinatorFactory;
import com.zennotec.gaea.ui.firmware.FirmwareUpdateMessages;
import device.bluetooth.BluetoothProvider;
import kotlin.jvm.internal.Intrinsics;
import mapper.FirmwareMessageMapper;
import repository.RepositoryFactory;
import app.firmware2.FirmwareResourceProvider;
import resource.FirmwareResourceSource;

public final class ProvidersModule {

   public final BootLoaderFacadeProvider bindProvider(BluetoothProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      return provider;
   }

   public final FirmwareUpdateCoordinatorFactory bindFactory(PulseFirmwareUpdateCoordinatorFactory factory) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      return factory;
   }

   public final FirmwareFactory bindRepository(RepositoryFactory factory) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      return factory;
   }

   public final FirmwareResourceProvider bindStore(FirmwareResourceSource provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      return provider;
   }

   public final FirmwareMessageMapper bindMapper(FirmwareUpdateMessages mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return mapper;
   }

   public final FirmwareUseCase bindUseCase(FirmwareUseCaseImpl useCase) {
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      return useCase;
   }
}
