/*
 * Static entry that obtains an AuthServiceProvider from a ServiceModule and refuses a null result.
 */
package app.provider;

import com.zennotec.gaea.service.AuthServiceProvider;
import com.zennotec.gaea.service.AuthServiceRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideAuthServiceFactory implements Factory<AuthServiceProvider> {
  public static AuthServiceProvider proxyProvideAuthService(ServiceModule instance,
      AuthServiceRetrofitProvider serviceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise returns the same object.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(serviceProvider));
  }
}
