/*
 * Passes the given BufferedServiceFacadeFactory through AppModule.provideBoundFactory and fails
 * with NullPointerException if the module returns null.
 */
package app.di3;

import facade.BufferedServiceFacadeFactory;

import facade.FacadeFactory;

public abstract class ProvideFactoryFromFactory implements dagger.internal.Factory {

    public static FacadeFactory provideFactoryInstance(AppModule appModule,
                                                       BufferedServiceFacadeFactory bufferedServiceFacadeFactory) {
        return (FacadeFactory) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideBoundFactory(bufferedServiceFacadeFactory));
    }
}
