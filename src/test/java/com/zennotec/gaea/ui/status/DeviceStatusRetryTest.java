/*
 * Builds DeviceStatusViewModel with a status source whose first subscription fails and whose later
 * ones emit a disconnected state. RxJava's computation scheduler is replaced with a TestScheduler,
 * so the three-second retry delay is stepped through in virtual time without waiting.
 * resetSchedulers removes the hook after each test, so later tests get real schedulers.
 */
package com.zennotec.gaea.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.device.BusyOrConnectionInfo;
import app.device.DisconnectedState;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** After the status monitor fails, the status bar waits and watches again rather than taking the wait for a status. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusRetryTest {
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aStatusErrorIsRetriedAfterThreeSeconds() {
        TestScheduler time = new TestScheduler();
        // The hook is installed before the ViewModel is created, so every computation-scheduled
        // delay in its chain runs on virtual time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        AtomicInteger attempts = new AtomicInteger();
        // defer evaluates its supplier once per subscription. Attempt 0 errors, every later
        // attempt emits a DisconnectedState, and attempts counts the subscriptions.
        DeviceStatusViewModel status = new DeviceStatusViewModel(type -> Observable.just(Flowable.defer(() ->
                attempts.getAndIncrement() == 0 ? Flowable.<BusyOrConnectionInfo>error(new IllegalStateException("lost")) : Flowable.<BusyOrConnectionInfo>just(new DisconnectedState("Pulse 0060")))));
        // LiveData starts its source only while it has an active observer, so an empty forever
        // observer starts the watch.
        status.getStatusLiveData().observeForever(value -> { });

        // Moving virtual time forward 3 seconds fires the retry, and idling the main looper then
        // delivers the value. The count of 2 is the first subscription plus one retry.
        time.advanceTimeBy(3, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();

        assertEquals(2, attempts.get());
        assertTrue(status.getStatusLiveData().getValue() instanceof DisconnectedState);
    }
}
