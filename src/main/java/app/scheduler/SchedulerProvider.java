package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The schedulers the app's streams run on. */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
