/*
 * Gets the factory from AppModule.provideAlternateFactory and fails with NullPointerException if
 * it is null.
 */
package app.di3;

import facade.FacadeFactory;

public abstract class ProvideAlternateFactory implements dagger.internal.Factory {

    public static FacadeFactory provideAlternateInstance(AppModule appModule) {
        return (FacadeFactory) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAlternateFactory());
    }
}
