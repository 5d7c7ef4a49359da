// Stand-in for the parameter builder of firebase-analytics-ktx (not among the served libraries): collects an
// event's parameters into the Bundle that FirebaseAnalytics.logEvent takes. Only the members the app calls.
package tracking;

import android.os.Bundle;

public final class EventParams {
    private final Bundle bundle = new Bundle();

    public void putDouble(String key, double value) {
        bundle.putDouble(key, value);
    }

    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public Bundle build() {
        return bundle;
    }
}
