/*
 * Static entry that obtains a PasswordResetRepository from a ServiceModule and refuses a null
 * result.
 */
package app.provider;

import auth.PasswordResetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.auth.PasswordResetRepository;

public abstract class ServiceModule_ProvideRxPasswordResetFactory implements Factory<PasswordResetRepository> {
  public static PasswordResetRepository proxyProvideRxPasswordReset(ServiceModule instance,
      PasswordResetRepositoryImpl rxPasswordResetService) {
    // Throws NullPointerException if provideRxPasswordReset returns null; otherwise the argument
    // comes back as is.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPasswordReset(rxPasswordResetService));
  }
}
