/*
 * Defines one Play services Feature, CLIENT_TELEMETRY version 1, and an array holding that same
 * instance.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature clientTelemetryFeature;
    public static final Feature[] clientTelemetryFeatures;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetryFeature = feature;
        clientTelemetryFeatures = new Feature[]{feature};
    }
}
