/*
 * Sends analytics events to Firebase Analytics. logEvent copies each of an event's parameters into
 * a fresh EventParams through a ParamSink, then logs the built bundle under the event's name. Each
 * parameter writes itself by calling one of the sink's typed add overloads, so parameters never
 * touch the bundle directly.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import tracking.EventParams;

import java.util.List;

public final class FirebaseEventTracker implements Analytics {

    /**
     * Looked up once per tracker when it is constructed, from the default FirebaseApp's
     * application context, so FirebaseApp must already be initialized by then.
     */
    private final FirebaseAnalytics firebaseAnalytics
            = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());

    private ParamSink createParamSink(EventParams eventParams) {
        return new ParamSink(eventParams, this);
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FirebaseAnalytics analytics = firebaseAnalytics;
        String name = event.getName();
        // A new EventParams on every call keeps one event's parameters from carrying over into the
        // next.
        EventParams eventParams = new EventParams();
        ParamSink paramSink = createParamSink(eventParams);
        for (AnalyticsParameter param : (List<AnalyticsParameter>) event.getParameters()) {
            param.addTo(paramSink);
        }
        // build() runs only after the loop has added every parameter, so the logged bundle holds
        // all of them.
        analytics.logEvent(name, eventParams.build());

    }

    /**
     * Receives typed key/value pairs from parameters and writes each into the event's bundle with
     * the matching put method for double, long or String.
     */
    public static final class ParamSink implements AnalyticsBuilder {

        final EventParams bundle;

        final FirebaseEventTracker tracker;

        ParamSink(EventParams bundle, FirebaseEventTracker tracker) {
            this.bundle = bundle;
            this.tracker = tracker;
        }

        @Override
        public void add(String key, double value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putDouble(key, value);
        }

        @Override
        public void add(String key, long value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putLong(key, value);
        }

        @Override
        public void add(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putString(key, value);
        }
    }

}
