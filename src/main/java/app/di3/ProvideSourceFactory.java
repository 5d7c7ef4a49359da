/*
 * Passes the given ScanSource through AppModule.provideSource and fails with NullPointerException
 * if the module returns null.
 */
package app.di3;

import scan.ScanSource;


public abstract class ProvideSourceFactory implements dagger.internal.Factory {

    public static ScanSource provideSourceInstance(AppModule appModule,
                                                   ScanSource scanSource) {
        return (ScanSource) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideSource(scanSource));
    }
}
