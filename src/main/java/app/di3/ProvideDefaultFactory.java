/*
 * Gets the factory from AppModule.provideDefaultFactory and fails with NullPointerException if it
 * is null.
 */
package app.di3;

import facade.FacadeFactory;

public abstract class ProvideDefaultFactory implements dagger.internal.Factory {

    public static FacadeFactory provideDefaultInstance(AppModule appModule) {
        return (FacadeFactory) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideDefaultFactory());
    }
}
