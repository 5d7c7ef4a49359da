package injection;

import android.app.Application;

import com.zennotec.gaea.data.PulseDatabase;
import com.zennotec.gaea.repository.user.PulseUserRepository;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The application's component: creates the program's classes, keeps the application-wide ones, and hands them to
 * the bases and injectors that ask for them. Activity-retained, activity, fragment and view-model components are
 * created below it as the Hilt bases ask for them.
 */
public final class ApplicationComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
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

    // --- data (issue 4): the Room database, opened once from its asset database/pulse.db
    private volatile PulseDatabase pulseDatabase;

    public PulseDatabase pulseDatabase() {
        if (pulseDatabase == null) {
            synchronized (this) {
                if (pulseDatabase == null) {
                    pulseDatabase = PulseDatabase.companion.getDatabase(application);
                }
            }
        }
        return pulseDatabase;
    }

    private PulseUserRepository pulseUserRepository;

    public synchronized PulseUserRepository pulseUserRepository() {
        if (pulseUserRepository == null) {
            pulseUserRepository = new PulseUserRepository(pulseDatabase(), application);
        }
        return pulseUserRepository;
    }
}
