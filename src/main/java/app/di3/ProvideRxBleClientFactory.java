package app.di3;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

public abstract class ProvideRxBleClientFactory implements E7.d_2 {

    public static RxBleClient provideRxBleClientInstance(AppModule appModule,
                                                         Context context) {
        return (RxBleClient) E7.c_2.c(appModule.provideRxBleClient(context));
    }
}
