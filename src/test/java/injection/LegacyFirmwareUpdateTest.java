package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.state.ResultState;
import com.zennotec.gaea.ui.firmware.FirmwareStatus;
import com.zennotec.gaea.ui.firmware.UpdateFirmwareViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** A sensor with legacy firmware is restarted in its bootloader by the legacy command and updated to the bundled firmware. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFirmwareUpdateTest {

    @Test
    public void aLegacySensorIsRestartedInItsBootloaderAndThenRunsTheBundledFirmware() throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:32", "Pulse 0032");
        // The update is expected to replace this version with 3.1.1, which the last assertion
        // checks.
        sensor.setFirmware(0, 0, 0, true);
        StandInSensor.install(sensor);
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Signing in blocks on a worker thread for at most 30 seconds; if it takes longer,
        // Future.get throws a TimeoutException and the test fails.
        Executors.newSingleThreadExecutor().submit(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet())
                .get(30, TimeUnit.SECONDS);
        // The view model is taken from the Hilt view model map of a view model component built on
        // the app component, keyed by the class name.
        UpdateFirmwareViewModel viewModel = (UpdateFirmwareViewModel) ((HiltViewModelFactory.ViewModelFactoriesEntryPoint)
                new ViewModelComponent.Builder(component).savedStateHandle(new SavedStateHandle()).build())
                .getHiltViewModelMap().get(UpdateFirmwareViewModel.class.getName()).get();
        List<FirmwareStatus> shown = new ArrayList<>();
        // Observing forever keeps the LiveData active; shown collects every state so the failure
        // message can list them.
        viewModel.getState().observeForever(shown::add);
        viewModel.getUpdating().observeForever(updating -> { });
        // The device handed over is this sensor's entry as the scan reports it in Failure mode.
        viewModel.onDeviceChanged(scanned(component, sensor, ResultState.Failure.INSTANCE));

        viewModel.startUpdate();
        String checking = RuntimeEnvironment.getApplication().getString(com.zennotec.gaea.R.string.firmware_update_checking);
        long end = System.currentTimeMillis() + 150_000;
        FirmwareStatus status = null;
        // Waits up to 150 seconds for a state whose message is the checking text or whose second
        // button is shown; either one ends the loop, and the asserts below tell which one it was.
        while (System.currentTimeMillis() < end && (status == null || !(status.getMessage().equals(checking) || status.getSecondButtonState()))) {
            // Idling delivers the LiveData updates posted to the main looper, and the sleep gives
            // background work time to run between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            status = viewModel.getState().getValue();
        }

        // A shown second button counts as failure, and the message lists every state that was
        // seen.
        assertFalse("failed: " + shown, status.getSecondButtonState());
        assertEquals(checking, status.getMessage());
        // A new scan, this time for the sensor in Empty mode, must report the bundled version.
        assertEquals("3.1.1", String.valueOf(scanned(component, sensor, ResultState.Empty.INSTANCE).getFirmwareVersion()));
    }

    /**
     * Filters the component's scan for the first device whose mode equals the given ResultState
     * and whose MAC matches the sensor, then blocks for up to 10 seconds; if none arrives, the
     * timeout error makes blockingGet throw.
     */
    private static ConnectedDevice scanned(ApplicationComponent component, StandInSensor sensor, ResultState mode) {
        return (ConnectedDevice) component.scanSource().scan()
                .filter(found -> ((ConnectedDevice) found).getMode().equals(mode)
                        && ((ConnectedDevice) found).getMacAddress().getValue().equals(sensor.getMacAddress()))
                .firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet();
    }
}
