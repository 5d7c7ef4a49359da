package injection;

import android.app.Application;

import analytics.Analytics;
import app.analytics.FirebaseEventTracker;
import app.features.FeatureStore;
import app.features.PulseFeatures;
import app.support.AcknowledgementLoader;
import app.support.AndroidAssetProvider;
import app.support.AppInfoProvider;
import app.support.AppInfoSource;
import preferences.UiPreference;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The application's component: creates the program's classes, keeps the application-wide ones, and hands them to
 * the bases and injectors that ask for them. Activity-retained, activity, fragment and view-model components are
 * created below it as the Hilt bases ask for them.
 */
public final class ApplicationComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    final Application application;

    ApplicationComponent(Application application) {
        this.application = application;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder holder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                holder = savedStateHandleHolder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(ApplicationComponent.this, holder);
            }
        };
    }

    /** No module disables Hilt's fragment getContext fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    // --- settings, feature toggles, acknowledgements, share logs, analytics (issue 12)
    private Analytics analytics;
    private PulseFeatures pulseFeatures;
    private UiPreference uiPreference;

    public synchronized Analytics analytics() {
        if (analytics == null) {
            analytics = new FirebaseEventTracker();
        }
        return analytics;
    }

    public synchronized PulseFeatures pulseFeatures() {
        if (pulseFeatures == null) {
            pulseFeatures = new PulseFeatures(new FeatureStore(application));
        }
        return pulseFeatures;
    }

    public synchronized UiPreference uiPreference() {
        if (uiPreference == null) {
            uiPreference = new UiPreference(application);
        }
        return uiPreference;
    }

    AppInfoSource appInfoSource() {
        return new AppInfoProvider(application);
    }

    public AcknowledgementLoader acknowledgementLoader() {
        return new AcknowledgementLoader(new AndroidAssetProvider(application));
    }
}
