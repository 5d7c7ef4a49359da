package injection;

import android.app.Application;

/**
 * The application's component: creates the program's classes, keeps the application-wide ones, and
 * hands them to the bases and injectors that ask for them.
 */
public final class ApplicationComponent {
    private final Application application;

    ApplicationComponent(Application application) {
        this.application = application;
    }
}
