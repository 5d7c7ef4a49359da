package injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** One fragment's component: injects the fragment. */
final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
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
}
