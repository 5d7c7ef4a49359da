/*
 * Passes the given BufferedPulseFacadeFactory through AppModule.provideOptionFactory and fails
 * with NullPointerException if the module returns null.
 */
package app.di3;

import facade.BufferedPulseFacadeFactory;

import facade.FacadeFactory;

public abstract class ProvideOptionFactory implements dagger.internal.Factory {

    public static FacadeFactory provideOptionInstance(AppModule appModule,
                                                      BufferedPulseFacadeFactory bufferedPulseFacadeFactory) {
        return (FacadeFactory) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOptionFactory(bufferedPulseFacadeFactory));
    }
}
