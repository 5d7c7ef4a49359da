package app.measurement2;

import android.adservices.measurement.DeletionRequest;

/**
 * Factory class for building {@link DeletionRequest}
 *
 */
public abstract class DeletionRequestFactory {

    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
