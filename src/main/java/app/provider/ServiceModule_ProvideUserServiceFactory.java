/*
 * Static entry that obtains a ConnectServiceProvider from a ServiceModule, backed by the
 * Retrofit-based provider, and refuses a null result.
 */
package app.provider;

import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.ConnectServiceRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideUserServiceFactory implements Factory<ConnectServiceProvider> {
  public static ConnectServiceProvider proxyProvideUserService(ServiceModule instance,
      ConnectServiceRetrofitProvider serviceProvider) {
    // Throws NullPointerException if provideUserService returns null; otherwise the argument is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(serviceProvider));
  }
}
