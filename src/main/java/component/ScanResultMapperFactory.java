package component;

import E7.c_2;
import E7.d_2;
import device.scan.ScanResultMapper;
import device.scan.ScanResultMapperImpl;

public abstract class ScanResultMapperFactory implements d_2 {
   public static ScanResultMapper provide(AppModule instance, ScanResultMapperImpl implementation) {
      return (ScanResultMapper)c_2.c(instance.provideScanResultMapper(implementation));
   }
}
