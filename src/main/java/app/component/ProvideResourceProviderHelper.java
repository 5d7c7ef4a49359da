/*
 * Forwards a StringResourceProvider to AppModule.provideResourceProvider and returns it as
 * StringResources; checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package app.component;

import app.strings.StringResourceProvider;
import app.support.StringResources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideResourceProviderHelper implements Factory<StringResources> {
  public static StringResources provide(AppModule instance,
      StringResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(resourceProvider));
  }
}
