package app.transform;

import app.common.Factory;
import app.common.Preconditions;

import app.observe.GetObservedDeviceByType;
import app.observe.ValueTransformer;

public abstract class TransformResolver implements Factory {

    public static GetObservedDeviceByType resolve(TransformerAdapter adapter,
                                                  ValueTransformer transformer) {
        return Preconditions.checkNotNull(adapter.transform(transformer));
    }
}
