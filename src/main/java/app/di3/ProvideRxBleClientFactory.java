/*
 * Builds the client through AppModule.provideRxBleClient from the given Context and rejects a null
 * result.
 */
package app.di3;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

public abstract class ProvideRxBleClientFactory implements dagger.internal.Factory {

    public static RxBleClient provideRxBleClientInstance(AppModule appModule,
                                                         Context context) {
        return (RxBleClient) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideRxBleClient(context));
    }
}
