/*
 * Builds UpdateFirmwareViewModel straight from the Hilt view-model map of a ViewModelComponent
 * made on the application component. It gives the view model the first scanned device whose mode
 * is ResultState.Empty, then inflates the firmware layout and binds it by hand with
 * FirmwareUpdateBindingImpl. No activity is involved, so bindings are applied with
 * executePendingBindings and posted work runs by draining the main looper. The checks cover the
 * version text, which buttons are enabled, and that a click on the fourth button leaves
 * getUpdating false.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.databinding.FirmwareUpdateBindingImpl;
import app.device.ConnectedDevice;
import app.state.ResultState;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.firmware.UpdateFirmwareViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The firmware screen's layout bound to its view model: the offered version, and the update started from its button. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareScreenBindingTest {

    @Test
    public void showsTheOfferedVersionAndStartsTheUpdateFromTheFourthButton() throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:41", "Pulse 0041");
        StandInSensor.install(sensor);
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet()).get(30, TimeUnit.SECONDS);
        // An empty SavedStateHandle means the view model starts with no saved screen state.
        HiltViewModelFactory.ViewModelFactoriesEntryPoint viewModels = (HiltViewModelFactory.ViewModelFactoriesEntryPoint)
                new ViewModelComponent.Builder(component).savedStateHandle(new SavedStateHandle()).build();
        UpdateFirmwareViewModel viewModel = (UpdateFirmwareViewModel) viewModels.getHiltViewModelMap().get(UpdateFirmwareViewModel.class.getName()).get();
        // Observing forever keeps both LiveData active although there is no lifecycle owner; the
        // observers themselves do nothing.
        viewModel.getState().observeForever(state -> { });
        viewModel.getUpdating().observeForever(updating -> { });
        // Waits at most 10 seconds for the scan to report a device in ResultState.Empty mode; the
        // timeout turns a missing device into a failure instead of a hang.
        viewModel.onDeviceChanged((ConnectedDevice) component.scanSource().scan()
                .filter(found -> ((ConnectedDevice) found).getMode().equals(ResultState.Empty.INSTANCE))
                .firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet());

        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_firmware_update, null);
        // The binding is constructed directly on the inflated root, with no DataBindingComponent.
        FirmwareUpdateBindingImpl binding = new FirmwareUpdateBindingImpl(null, view);
        binding.setViewModel(viewModel);
        // Applies the bound expressions now, since no lifecycle or frame would trigger them.
        binding.executePendingBindings();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.firmware_update_version_available, "3.1.1"),
                binding.statusText.getText().toString());
        assertTrue(binding.fourthButton.isEnabled());
        assertFalse(binding.secondButton.isEnabled());

        // The looper is drained after the click so the view model's reaction is delivered before
        // getUpdating is read.
        binding.fourthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.getUpdating().getValue());
    }
}
