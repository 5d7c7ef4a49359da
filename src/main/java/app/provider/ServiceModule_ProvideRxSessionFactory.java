/*
 * Static entry for the ErrorMapper binding, which needs no dependency.
 */
package app.provider;

import auth.ErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideRxSessionFactory implements Factory<ErrorMapper> {
  public static ErrorMapper proxyProvideRxSession(ServiceModule instance) {
    // Each call yields a new SignUpErrorMapper, checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSession());
  }
}
