/*
 * Recovers from datastore corruption by passing the CorruptionException to the supplied function
 * and returning what it produces as the replacement data; the continuation is ignored.
 */
package app.datastore2;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.CorruptionHandler;
import app.function.OneArgFunction;
import kotlin.coroutines.Continuation;

/** Produces new data when a {@link CorruptionException} is thrown. */
public final class ProducingCorruptionHandler implements CorruptionHandler {

	private final OneArgFunction produceNewData;

		/** Creates a new instance that produces new data when a {@link CorruptionException} is thrown.*/
		public ProducingCorruptionHandler(OneArgFunction produceNewData) {
			this.produceNewData = produceNewData;
		}

	@Override
	public Object handleCorruption(CorruptionException ex, Continuation continuation) {
		// The function's result is returned directly, with no suspension.
		return produceNewData.invoke(ex);
	}
}
