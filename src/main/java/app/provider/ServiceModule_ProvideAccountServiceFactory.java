/*
 * Static entry that obtains an AuthenticatedRequestBuilder from a ServiceModule and refuses a null
 * result.
 */
package app.provider;

import com.zennotec.gaea.service.AuthenticatedRequestBuilder;
import com.zennotec.gaea.service.BearerRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideAccountServiceFactory implements Factory<AuthenticatedRequestBuilder> {
  public static AuthenticatedRequestBuilder proxyProvideAccountService(ServiceModule instance,
      BearerRequestBuilder builder) {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the
    // builder unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(builder));
  }
}
