package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.Analytics;
import events.AnalyticsEvent;
import events.AnalyticsParam;
import events.AnalyticsParamSink;

import kotlin.jvm.internal.Intrinsics;

import platform.AppContext;

import tracking.EventParams;
import tracking.FirebaseAnalyticsFactory;

import java.util.List;

public final class FirebaseEventTracker implements Analytics {

    private final FirebaseAnalytics firebaseAnalytics
            = FirebaseAnalyticsFactory.getInstance(AppContext.context);

    private ParamSink createParamSink(EventParams eventParams) {
        return new ParamSink(eventParams, this);
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FirebaseAnalytics analytics = firebaseAnalytics;
        String name = event.getName();
        EventParams eventParams = new EventParams();
        ParamSink paramSink = createParamSink(eventParams);
        for (AnalyticsParam param : (List<AnalyticsParam>) event.getParams()) {
            param.apply(paramSink);
        }
        analytics.logEvent(name, eventParams.build());

    }

    public static final class ParamSink implements AnalyticsParamSink {

        final EventParams bundle;

        final FirebaseEventTracker tracker;

        ParamSink(EventParams bundle, FirebaseEventTracker tracker) {
            this.bundle = bundle;
            this.tracker = tracker;
        }

        @Override
        public void putDouble(String key, double value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putDouble(key, value);
        }

        @Override
        public void putLong(String key, long value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putLong(key, value);
        }

        @Override
        public void putString(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putString(key, value);
        }
    }

}
