package app.strings;

import com.polidea.rxandroidble2.exceptions.BleException;

import app.logging.Logger;

import i8.j_2;

import io.reactivex.exceptions.UndeliverableException;

import app.function.l_2;

/**
 * Installs global error handling: the default uncaught exception handler is wrapped so that
 * uncaught exceptions are logged before being passed on, and an RxJava error handler is set that
 * swallows undeliverable errors caused by a {@link BleException}. Any other error is rethrown.
 */
public final class RxErrorHandler {
    public static final RxErrorHandler INSTANCE = new RxErrorHandler();

    private RxErrorHandler() {
    }

    public final void install() {
        final Thread.UncaughtExceptionHandler existing = Thread.getDefaultUncaughtExceptionHandler();
        if (existing != null && !(existing instanceof ChainedUncaughtExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new ChainedUncaughtExceptionHandler(existing));
        }

        final l_2<Throwable, j_2> handler = INSTANCE::handleUndeliverable;
        b8.a_2.D(e -> handler.invoke((Throwable) e));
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

    private j_2 handleUndeliverable(Throwable throwable) {
        if (throwable instanceof UndeliverableException && ((UndeliverableException) throwable).getCause() instanceof BleException) {
            return j_2.a;
        }
        throw new RuntimeException("Unexpected Throwable in RxJavaPlugins error handler", throwable);
    }
}
