/*
 * Static entry that exposes a TokenStore as TokenStore2 through a ServiceModule and refuses a null
 * result.
 */
package app.provider;

import com.zennotec.gaea.service.TokenStore2;
import com.zennotec.gaea.service.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideTokenServiceFactory implements Factory<TokenStore2> {
  public static TokenStore2 proxyProvideTokenService(ServiceModule instance,
      TokenStore tokenStore) {
    // Throws NullPointerException on null; otherwise the same tokenStore is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenService(tokenStore));
  }
}
