/*
 * Static entry that obtains a RegistrationRepository, backed by RegistrationRepositoryImpl, from a
 * ServiceModule.
 */
package app.provider;

import auth.RegistrationRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.auth.RegistrationRepository;

public abstract class ServiceModule_ProvideRxSignUpFactory implements Factory<RegistrationRepository> {
  public static RegistrationRepository proxyProvideRxSignUp(ServiceModule instance,
      RegistrationRepositoryImpl rxSignUpService) {
    // Throws NullPointerException if provideRxSignUp returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSignUp(rxSignUpService));
  }
}
