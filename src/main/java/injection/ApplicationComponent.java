package injection;

import android.app.Application;

import com.zennotec.gaea.prefs.PreferenceStore;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;

import dagger.android.AndroidInjector;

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

    // Launch routing and onboarding (main-screen)
    private PreferenceStore preferenceStore;

    synchronized PreferenceStore preferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(application);
        }
        return preferenceStore;
    }

    /** No flag turns the Hilt fragments' getContext() fix off. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** Injects the older dagger.android activities. */
    AndroidInjector<Object> androidInjector() {
        return instance -> {
            if (instance instanceof OnBoardingActivity) {
                ((OnBoardingActivity) instance).session = preferenceStore();
            } else {
                throw new IllegalArgumentException("No injector for " + instance.getClass().getName());
            }
        };
    }
}
