/*
 * Hands a ScanResultMapperImpl to AppModule.provideScanResultMapper and returns the
 * ScanResultMapper, throwing if the result is null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import device.scan.ScanResultMapper;
import device.scan.ScanResultMapperImpl;

public abstract class ScanResultMapperFactory implements Factory {
   public static ScanResultMapper provide(AppModule instance, ScanResultMapperImpl implementation) {
      return (ScanResultMapper)Preconditions.checkNotNullFromProvides(instance.provideScanResultMapper(implementation));
   }
}
