package injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import settings.injection.SettingsFragment;
import settings.injection.SettingsFragmentInjector;
import settings.injection.SettingsFragmentMembersInjector;
import settings.injection.TestModeActivator;

/** One fragment's component: injects the fragment. */
final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        SettingsFragmentInjector,
        dagger.hilt.internal.GeneratedComponent {
    final ActivityComponent activityComponent;
    final ApplicationComponent app;
    final Fragment fragment;

    FragmentComponent(ActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.app = activityComponent.app;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // --- settings (issue 12)
    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        SettingsFragmentMembersInjector.injectAnalytics(fragment, app.analytics());
        SettingsFragmentMembersInjector.injectTestModeActivator(fragment, new TestModeActivator(app.application));
    }
}
