package app.strings;

import com.polidea.rxandroidble2.exceptions.BleException;

import app.logging.Logger;

import kotlin.Unit;

import io.reactivex.exceptions.UndeliverableException;

import kotlin.jvm.functions.Function1;

/**
 * Installs global error handling: the default uncaught exception handler is wrapped so that
 * uncaught exceptions are logged before being passed on, and an RxJava error handler is set that
 * swallows undeliverable errors caused by a {@link BleException}. Any other error is rethrown.
 */
public final class RxErrorHandler {
    public static final RxErrorHandler INSTANCE = new RxErrorHandler();

    private RxErrorHandler() {
    }

    public static final void install() {
        final Thread.UncaughtExceptionHandler existing = Thread.getDefaultUncaughtExceptionHandler();
        if (existing != null && !(existing instanceof ChainedUncaughtExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new ChainedUncaughtExceptionHandler(existing));
        }

        final Function1<Throwable, Unit> handler = INSTANCE::handleUndeliverable;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> handler.invoke((Throwable) e));
    }

    private static class ChainedUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler delegate;

        public ChainedUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
            delegate = defaultHandler;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Logger.INSTANCE.error(throwable, "UNCAUGHT EXCEPTION: ");
            delegate.uncaughtException(thread, throwable);
        }
    }

    private Unit handleUndeliverable(Throwable throwable) {
        if (throwable instanceof UndeliverableException && ((UndeliverableException) throwable).getCause() instanceof BleException) {
            return Unit.INSTANCE;
        }
        throw new RuntimeException("Unexpected Throwable in RxJavaPlugins error handler", throwable);
    }
}
