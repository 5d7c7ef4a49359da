/*
 * Forwards a ValueTransformer to AppModule.provideValueTransformer and returns it as
 * GetObservedDeviceByType; checkNotNullFromProvides throws NullPointerException if the result is
 * null.
 */
package app.component;

import app.device.discovery.GetObservedDeviceByType;
import app.device.discovery.ValueTransformer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransformerHelper implements Factory<GetObservedDeviceByType> {
  public static GetObservedDeviceByType provide(AppModule instance,
      ValueTransformer transformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideValueTransformer(transformer));
  }
}
