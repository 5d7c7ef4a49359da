/*
 * Forwards a UserRepository to AppModule.provideUserRepository, which pairs it with
 * ResultState.Loading.INSTANCE in a new DeviceModeSwitcher, and then null-checks that result.
 */
package app.component;

import mode.DeviceModeSwitcherContract;
import app.measurement.source.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideUserRepositoryHelper implements Factory<DeviceModeSwitcherContract> {
  public static DeviceModeSwitcherContract provide(AppModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRepository));
  }
}
