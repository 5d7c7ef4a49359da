package app.provider;

import com.zennotec.gaea.service.TokenService;
import com.zennotec.gaea.service.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  public static TokenService proxyProvideTokenService(ServiceModule instance,
      TokenStore tokenStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenService(tokenStore));
  }
}
