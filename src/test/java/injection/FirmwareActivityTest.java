/*
 * Opens UpdateFirmwareActivity through an intent carrying the UpdateFirmwareArgs bundle for a
 * device that StandInSensor.install has registered under the same address and name. A current user
 * is set first through pulseUserRepository. After setup and one drain of the main looper, the
 * status text must read the available-version message for 3.1.1.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.firmware4.UpdateFirmwareArgs;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.common.ParcelableDevice;
import com.zennotec.gaea.ui.firmware.UpdateFirmwareActivity;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The firmware update screen opened with its arguments offers the latest firmware. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareActivityTest {

    @Test
    public void opensAndOffersTheLatestFirmware() throws Exception {
        StandInSensor.install(new StandInSensor("C0:FF:EE:00:00:42", "Pulse 0042"));
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The current-user request runs on a separate thread, which is waited on for at most 30
        // seconds, so the blocking call is not made on the test thread that runs the main looper.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet()).get(30, TimeUnit.SECONDS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateFirmwareActivity.class)
                .putExtras(new UpdateFirmwareArgs(new ParcelableDevice("C0:FF:EE:00:00:42", DeviceType.Pulse, "Pulse 0042")).toBundle());

        UpdateFirmwareActivity activity = Robolectric.buildActivity(UpdateFirmwareActivity.class, intent).setup().get();
        // Work posted to the main thread during setup runs only when the looper is drained, so
        // this must happen before the status text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.firmware_update_version_available, "3.1.1"),
                ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
    }
}
