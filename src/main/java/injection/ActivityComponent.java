package injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.zennotec.gaea.ui.settings.AcknowledgementsActivity;
import com.zennotec.gaea.ui.settings.SettingsActivity;

import settings.injection.AcknowledgementsInjector;
import settings.injection.AcknowledgementsMembersInjector;
import settings.injection.SettingsActivityInjector;

/** One activity's component: injects the activity and creates its fragments' components. */
final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        SettingsActivityInjector, AcknowledgementsInjector,
        dagger.hilt.internal.GeneratedComponent {
    final RetainedComponent retained;
    final ApplicationComponent app;
    final Activity activity;

    ActivityComponent(RetainedComponent retained, Activity activity) {
        this.retained = retained;
        this.app = retained.app;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponent.keys(), new ViewModelComponent.Builder(app));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment f) {
                fragment = f;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(ActivityComponent.this, fragment);
            }
        };
    }

    // --- settings, acknowledgements (issue 12)
    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
    }

    @Override
    public void injectAcknowledgementsActivity(AcknowledgementsActivity activity) {
        AcknowledgementsMembersInjector.injectAcknowledgementsDependency(activity, app.acknowledgementLoader());
    }
}
