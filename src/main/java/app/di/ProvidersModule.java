/*
 * Binds concrete firmware classes to the interfaces that the rest of the app requests. Each method
 * null-checks its argument and returns that same object typed as the interface, so no instance is
 * created here. Each method is called by one of the six static Binding helpers in this package.
 * Those helpers then reject a null return, so a null argument fails at the parameter check before
 * reaching them.
 */
package app.di;

import app.firmware.BootLoaderFacadeProvider;
import app.firmware.FirmwareFactory;
import app.firmware.FirmwareUpdateCoordinatorFactory;
import app.firmware.FirmwareUseCase;
import app.firmware.FirmwareUseCaseImpl;
import app.firmware.PulseFirmwareUpdateCoordinatorFactory;
import com.zennotec.gaea.ui.firmware.FirmwareUpdateMessages;
import device.bluetooth.BootloaderFacade;
import kotlin.jvm.internal.Intrinsics;
import firmware.FirmwareMessages;
import app.firmware5.FirmwareStreamOpener;
import app.firmware2.FirmwareResourceProvider;
import app.firmware2.AndroidFirmwareTextProvider;

public final class ProvidersModule {

   /**
    * This upcast compiles only while the argument type implements the return type, so changing
    * either class hierarchy breaks the binding at build time.
    */
   public final BootLoaderFacadeProvider bindProvider(BootloaderFacade provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      return provider;
   }

   public final FirmwareUpdateCoordinatorFactory bindFactory(PulseFirmwareUpdateCoordinatorFactory factory) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      return factory;
   }

   public final FirmwareFactory bindRepository(FirmwareStreamOpener factory) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      return factory;
   }

   public final FirmwareResourceProvider bindStore(AndroidFirmwareTextProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      return provider;
   }

   public final FirmwareMessages bindMapper(FirmwareUpdateMessages mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return mapper;
   }

   public final FirmwareUseCase bindUseCase(FirmwareUseCaseImpl useCase) {
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      return useCase;
   }
}
