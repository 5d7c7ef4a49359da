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
import resource.FirmwareResourceProvider;
import resource.FirmwareResourceSource;

public final class ProvidersModule {

   public final BootLoaderFacadeProvider bindProvider(BluetoothProvider provider) {
      Intrinsics.f(provider, "provider");
      return provider;
   }

   public final FirmwareUpdateCoordinatorFactory bindFactory(PulseFirmwareUpdateCoordinatorFactory factory) {
      Intrinsics.f(factory, "factory");
      return factory;
   }

   public final FirmwareFactory bindRepository(RepositoryFactory factory) {
      Intrinsics.f(factory, "factory");
      return factory;
   }

   public final FirmwareResourceProvider bindStore(FirmwareResourceSource provider) {
      Intrinsics.f(provider, "provider");
      return provider;
   }

   public final FirmwareMessageMapper bindMapper(FirmwareUpdateMessages mapper) {
      Intrinsics.f(mapper, "mapper");
      return mapper;
   }

   public final FirmwareUseCase bindUseCase(FirmwareUseCaseImpl useCase) {
      Intrinsics.f(useCase, "useCase");
      return useCase;
   }
}
