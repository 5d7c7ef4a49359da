package app.di3;

import messaging.MessageBuffer;

public abstract class ProvideScannerFactory implements E7.d_2 {

    public static MessageBuffer provideScannerInstance(AppModule appModule) {
        return (MessageBuffer) E7.c_2.c(appModule.provideScanner());
    }
}
