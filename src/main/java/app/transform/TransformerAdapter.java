/*
 * Returns the given ValueTransformer unchanged, typed as GetObservedDeviceByType, without wrapping
 * it.
 */
package app.transform;

import app.device.discovery.GetObservedDeviceByType;
import app.device.discovery.ValueTransformer;

public final class TransformerAdapter {
    public final GetObservedDeviceByType transform(ValueTransformer transformer) {
        return transformer;
    }
}
