package device.bluetooth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.device2.BondCommands;
import app.extensions.RxExtensionsKt;
import injection.ApplicationComponent;
import injection.BaseApplication;
import pulse.model2.CalculatedValues;
import pulse.model2.MeasurementInfo;
import pulse.model2.ReadResult;
import request.RecordRequest;
import requests.DeleteBondCommand;
import requests.LockCommand;
import requests.UnpairCommand;
import sensor.StandInSensor;

/** Reading a stored record through the measuring facade, the part of the record sync that comes before saving. */
@RunWith(RobolectricTestRunner.class)
public class RecordReadTest {

    @Test
    public void aStoredRecordIsAskedForByIndexAndReadBack() throws InterruptedException {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:31", "Pulse 0031");
        StandInSensor.install(sensor);
        // The first reading becomes record 1. The second, put in only after the first is stored,
        // becomes record 2, which the request below asks for.
        sensor.putInSoil(19.5, 2200, 150, 1800, 0, 0, 0);
        while (sensor.getRecords().size() < 1) Thread.sleep(50); // it takes the reading by itself once settled
        sensor.putInSoil(20.5, 3300, 275, 2500, 0, 0, 0);
        while (sensor.getRecords().size() < 2) Thread.sleep(50);
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Takes the first device the scan reports within 5 seconds; with one sensor installed,
        // that is this sensor.
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        BondCommands device = (BondCommands) RxExtensionsKt.toDeviceInfo(found).observeConnect().blockingFirst();

        // The unpair request is answered at once with the Pending singleton.
        assertEquals(ReadResult.Pending.INSTANCE, device.sendUnpairRequest(UnpairCommand.INSTANCE).blockingGet());
        // toPairSingle yields an Observable of notification streams, and flatMap merges them into
        // one stream of answers. Both reads below subscribe to this stream again.
        io.reactivex.Observable<?> answers = ((io.reactivex.Observable<?>) device.toPairSingle(UnpairCommand.INSTANCE))
                .flatMap(notifications -> (io.reactivex.Observable<?>) notifications);
        // mergeWith subscribes to the answers first and then sends the request, so the answer
        // can't be missed. ignoreElement drops the request's own value, so firstOrError yields the
        // first notification, within 2 seconds.
        Object answer = answers.mergeWith(device.toBondSingle(new RecordRequest(null, 1_700_000_000L, 2)).ignoreElement())
                .firstOrError().timeout(2, TimeUnit.SECONDS).blockingGet();
        assertEquals(2, ((ReadResult.Success) answer).getRecordId());

        // Both sends refer to the record just read. Its values are those of the second reading:
        // 3300 and 275 come back as 33.0 and 2.75, and 20.5 comes back as 20.5 °C.
        MeasurementInfo info = (MeasurementInfo) device.sendDeleteBond(DeleteBondCommand.INSTANCE).blockingGet();
        CalculatedValues values = (CalculatedValues) device.sendLockRequest(LockCommand.INSTANCE).blockingGet();
        assertEquals(2, info.getRecordId());
        assertEquals(33.0, values.getMC(), 0.001);
        assertEquals(2.75, values.getPoreEC(), 0.001);
        assertEquals(20.5, values.getTemperatureInCelsius(), 0.001);

        // Index 7 was never stored, so the answer is RecordNotFound carrying 7, compared by
        // equals.
        Object missing = answers.mergeWith(device.toBondSingle(new RecordRequest(null, 1_700_000_000L, 7)).ignoreElement())
                .firstOrError().timeout(2, TimeUnit.SECONDS).blockingGet();
        assertEquals(new ReadResult.RecordNotFound(7), missing);
    }
}
