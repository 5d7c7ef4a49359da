/*
 * Static entry that obtains an AuthRepository, backed by LoginRepositoryImpl, from a
 * ServiceModule.
 */
package app.provider;

import auth.LoginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.auth.AuthRepository;

public abstract class ServiceModule_ProvideRxLoginFactory implements Factory<AuthRepository> {
  public static AuthRepository proxyProvideRxLogin(ServiceModule instance,
      LoginRepositoryImpl rxLoginService) {
    // Throws NullPointerException if provideRxLogin returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxLogin(rxLoginService));
  }
}
