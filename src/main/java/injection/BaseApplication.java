package injection;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the application: holds the application's component, which the activity, fragment and view
 * bases reach through {@link GeneratedComponentManagerHolder}, and which injects the older dagger.android
 * activities through {@link HasAndroidInjector}.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder, HasAndroidInjector {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new ApplicationComponent(this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return ((ApplicationComponent) generatedComponent()).androidInjector();
    }
}
