package component;

import E7.c_2;
import E7.d_2;
import storage.Storage;

public abstract class StorageFactory implements d_2 {
   public static Storage provide(AppModule instance) {
      return (Storage)c_2.c(instance.provideStorage());
   }
}
