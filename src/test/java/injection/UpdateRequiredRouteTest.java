package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.device.entity.VersionStatus;
import com.zennotec.gaea.ui.common.ParcelableDevice;
import com.zennotec.gaea.ui.firmware.UpdateFirmwareActivity;
import com.zennotec.gaea.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.devices.DiscoverDevicesFragmentDirections;
import app.firmware4.UpdateFirmwareArgs;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** Pairing a sensor that needs its firmware first (here one found in its bootloader) offers the firmware update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredRouteTest {

    @Test
    public void aSensorFoundInItsBootloaderWhilePairingOpensTheFirmwareScreen() throws Exception {
        // Robolectric reports scan, connect, fine-location and notification permissions as granted
        // to the app's checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Registers Firebase's init provider under this authority, so Firebase is initialised as
        // it would be on a device.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:33", "Pulse 0033");
        // switchTo is not public, so reflection with setAccessible changes the sensor's state
        // before it is installed.
        java.lang.reflect.Method switchTo = StandInSensor.class.getDeclaredMethod("switchTo", int.class);
        switchTo.setAccessible(true);
        switchTo.invoke(sensor, StandInSensor.BOOTLOADER); // as a sensor left in its bootloader by an update that failed
        StandInSensor.install(sensor);
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Sets the current user on a background thread and waits at most 30 seconds; a timeout
        // throws and fails the test.
        Executors.newSingleThreadExecutor().submit(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet())
                .get(30, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that the activity setup posted to the main looper before the nav
        // controller is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();

        ParcelableDevice device = new ParcelableDevice("C0:FF:EE:00:00:33", DeviceType.Pulse, "Pulse 0033");
        // Navigates to pairing the way discovery would, with version status SUPPORTED. The
        // redirect therefore has to come from the sensor's bootloader state.
        nav.navigate(DiscoverDevicesFragmentDirections.Companion.actionToPairDevice(device, VersionStatus.SUPPORTED));
        ShadowActivity.IntentForResult started = null;
        // Polls up to 300 times with 50 ms sleeps (about 15 seconds) for an activity started for
        // result.
        for (int i = 0; i < 300 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            started = shadowOf(main).getNextStartedActivityForResult();
        }

        assertTrue(started != null);
        Intent intent = started.intent;
        assertEquals(UpdateFirmwareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("C0:FF:EE:00:00:33", UpdateFirmwareArgs.fromBundle(intent.getExtras()).getDevice().getMacAddress().getValue());
        // After the update screen is started, the nav graph is back at discoverDevices rather than
        // on the pairing screen.
        assertEquals(R.id.discoverDevices, nav.getCurrentDestination().getId());
    }
}
