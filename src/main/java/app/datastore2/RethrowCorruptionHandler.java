/*
 * Handles datastore corruption by rethrowing the original CorruptionException, so the failing
 * operation sees it; the continuation is never used.
 */
package app.datastore2;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.CorruptionHandler;
import kotlin.coroutines.Continuation;

/** Rethrows corruption exceptions. */
public final class RethrowCorruptionHandler implements CorruptionHandler {

	@Override
	public Object handleCorruption(CorruptionException ex, Continuation continuation) {
		throw sneakyThrow(ex);
	}

	/** Throws the given exception without declaring it as checked. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any Throwable is thrown unchanged.
		throw (T) thrown;
	}
}
