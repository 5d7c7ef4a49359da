/*
 * Gets the factory from AppModule.provideIdleFactory and fails with NullPointerException if it is
 * null.
 */
package app.di3;

import facade.FacadeFactory;

public abstract class ProvideIdleFactory implements dagger.internal.Factory {

    public static FacadeFactory provideIdleInstance(AppModule appModule) {
        return (FacadeFactory) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideIdleFactory());
    }
}
