package usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.BusyOrConnectionInfo;
import app.device.ConnectedDevice;
import app.device.ConnectedState;
import app.device.DisconnectedState;
import app.device.UnknownState;
import device.request.DeviceTypeHolder;
import injection.ApplicationComponent;
import injection.BaseApplication;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import sensor.StandInSensor;

/** The status bar's status of the observed sensor: connected with its name and battery, disconnected when it goes. */
@RunWith(RobolectricTestRunner.class)
public class StatusUseCaseTest {
    @After
    public void resetSchedulers() {
        // Resets the RxJava plugins so the TestScheduler replacement does not leak into later
        // tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void statusFollowsTheObservedSensor() {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:21", "Pulse 0021");
        StandInSensor.install(sensor);
        sensor.setBattery(42);
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Takes the first scan result within 5 seconds. This Single is assembled before the
        // TestScheduler is installed, so its timeout runs in real time.
        ConnectedDevice paired = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();

        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // The device supplier returns only the paired device.
        Observable<Flowable<BusyOrConnectionInfo>> statuses = component.statusUseCase(() -> Observable.just(Collections.singletonList(paired)))
                .monitor(new DeviceTypeHolder(DeviceType.Pulse));
        // concatMap subscribes to each inner Flowable only after the previous one completes.
        TestSubscriber<Object> seen = statuses.toFlowable(BackpressureStrategy.LATEST).<Object>concatMap(inner -> inner).test();
        // One virtual second lets the connected status through.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        sensor.goAway();
        // After goAway, 11 more virtual seconds pass, enough here for disconnected to be the last
        // value.
        time.advanceTimeBy(11, TimeUnit.SECONDS);

        List<Object> values = seen.values();
        assertEquals(UnknownState.INSTANCE, values.get(0));
        BusyOrConnectionInfo connected = (BusyOrConnectionInfo) values.get(1);
        assertTrue(connected instanceof ConnectedState);
        assertEquals("Pulse 0021", connected.getVersion());
        assertEquals(Integer.valueOf(42), connected.getBatteryLevel());
        assertTrue(values.get(values.size() - 1) instanceof DisconnectedState);
    }
}
