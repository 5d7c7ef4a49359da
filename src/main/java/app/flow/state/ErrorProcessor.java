/*
 * A Processor that ignores its input and continuation and throws the stored error on every call to
 * process.
 */
package app.flow.state;

import coroutines.Continuation;

public final class ErrorProcessor implements Processor {
    public final Throwable error;

    public ErrorProcessor(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public Object process(Object object, Continuation continuation) {
        // Checked throwables pass through unwrapped, so callers receive the original instance.
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
