/*
 * Static entry that obtains an RxAuthServiceProvider from a ServiceModule, passing the
 * Retrofit-backed provider through, and refuses a null result.
 */
package app.provider;

import com.zennotec.gaea.service.RxAuthServiceProvider;
import com.zennotec.gaea.service.RxAuthServiceRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideRetrofitAuthServiceFactory implements Factory<RxAuthServiceProvider> {
  public static RxAuthServiceProvider proxyProvideRetrofitAuthService(ServiceModule instance,
      RxAuthServiceRetrofitProvider retrofitAuthServiceProvider) {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the
    // argument unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAuthService(retrofitAuthServiceProvider));
  }
}
