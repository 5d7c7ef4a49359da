package app.transform;

import app.observe.GetObservedDeviceByType;
import app.observe.ValueTransformer;

public final class TransformerAdapter {
    public final GetObservedDeviceByType transform(ValueTransformer transformer) {
        return transformer;
    }
}
