/*
 * Resolves a GetObservedDeviceByType by passing the ValueTransformer through the adapter.
 * Preconditions.checkNotNull throws if the adapter yields null, so a non-null result is always
 * returned.
 */
package app.transform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device.discovery.GetObservedDeviceByType;
import app.device.discovery.ValueTransformer;

public abstract class TransformResolver implements Factory {

    public static GetObservedDeviceByType resolve(TransformerAdapter adapter,
                                                  ValueTransformer transformer) {
        return Preconditions.checkNotNull(adapter.transform(transformer));
    }
}
