/*
 * Gets the buffer from AppModule.provideScanner and fails with NullPointerException if it is null.
 */
package app.di3;

import bootloader.MessageBuffer;

public abstract class ProvideScannerFactory implements dagger.internal.Factory {

    public static MessageBuffer provideScannerInstance(AppModule appModule) {
        return (MessageBuffer) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideScanner());
    }
}
