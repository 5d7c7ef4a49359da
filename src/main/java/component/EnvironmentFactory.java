package component;

import E7.c_2;
import E7.d_2;
import app.support.AppInfoProvider;
import app.support.AppInfoSource;

public abstract class EnvironmentFactory implements d_2 {
   public static AppInfoSource provide(AppModule instance, AppInfoProvider implementation) {
      return (AppInfoSource)c_2.c(instance.provideEnvironment(implementation));
   }
}
