package monitor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import injection.ApplicationComponent;
import injection.BaseApplication;
import io.reactivex.Observable;
import io.reactivex.subscribers.TestSubscriber;
import monitorresult.MeasurementRequest;
import monitorresult.MonitorResult;
import sensor.StandInSensor;

/** The monitor asks for a measurement when the observed sensor advertises a new one, and not before. */
@RunWith(RobolectricTestRunner.class)
public class MonitorModelTest {
    @Test
    public void aNewMeasurementOnTheSensorIsRequested() throws InterruptedException {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:31", "Pulse 0031");
        StandInSensor.install(sensor);
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ConnectedDevice observed = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();

        TestSubscriber<MonitorResult> results = new MonitorModel(() -> Observable.just(Collections.singletonList(observed)), component.scanSource())
                .live().results().test();
        Thread.sleep(1000);
        results.assertNoValues();

        sensor.putInSoil(21.5, 100, 200, 300, 400, 500, 600);
        results.awaitCount(1, io.reactivex.observers.BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 5000);
        results.assertValueCount(1);
        MeasurementRequest request = (MeasurementRequest) results.values().get(0);
        assertEquals("C0:FF:EE:00:00:31", request.getDeviceAddress());
        assertEquals("Pulse 0031", request.getDeviceName());
        results.dispose();
    }
}
