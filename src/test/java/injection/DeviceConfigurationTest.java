/*
 * Exercises the sensor configuration screen on Robolectric with a sensor that is paired and
 * observed through the application component. Some tests drive RxDeviceConfigurationViewModel
 * directly: picking ranges, a name or a shipped medium, sending, and collecting its send results
 * into a thread-safe list. They then check the bytes StandInSensor holds or what the app stored.
 * Others open the real screen from MainActivity and click its buttons and dialogs. Blocking work
 * runs on a worker thread through offMain, while await and ShadowLooper idling pump the main
 * looper so that results posted there are delivered between polls.
 */
package injection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.flow.ResetAction;
import app.flow.ShowRetryAction;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.measurement.configuration.DeviceConfigurationFragment;
import com.zennotec.gaea.ui.media.navigation.fragmentevent.result.SelectMediumResult;
import configuration.DeviceConfigurationRequest;
import device.medium.ModelKey;
import model.DeviceModel;
import model.pulse.DeviceConfiguration;
import org.robolectric.shadows.ShadowDialog;
import app.request.GetPairedDevicesRequest;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.ui.measurement.configuration.RxDeviceConfigurationViewModel;
import com.zennotec.gaea.ui.navigation.event.configuration.ConfigurationState;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.DeviceRequest;
import request.SetCurrentUserRequest;
import device.medium.MediaTest;
import sensor.StandInSensor;

/** The configuration screen: opened from the measure screen, it refuses an empty name and keeps a picked range shown after the
 * media screen; picked ranges and a shipped medium sent are written to the observed sensor, read back from it and stored. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConfigurationTest {

    /**
     * Runs the work on a new single-thread executor and blocks up to 30 seconds; a timeout or an
     * exception thrown by the work surfaces from get.
     */
    static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Polls the condition for about 30 seconds, idling the main looper and sleeping 20 ms on each
     * pass. Unlike DeviceScreensTest.await it does not assert, so callers check the outcome
     * themselves.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // A last idle delivers main-thread work queued after the final check, whether the
        // condition held or time ran out.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first ConfigurationState event, which carries the range picker's callback, and
     * clears the list so the next call or the send check sees only later events; if none arrives,
     * get on the empty Optional throws.
     */
    private static ConfigurationState picker(List<Object> events) throws InterruptedException {
        await(() -> events.stream().anyMatch(event -> event instanceof ConfigurationState));
        ConfigurationState picker = (ConfigurationState) events.stream().filter(event -> event instanceof ConfigurationState).findFirst().get();
        events.clear();
        return picker;
    }

    /**
     * Reads the bytes as little-endian 16-bit values, dropping an odd trailing byte; for example
     * 0x32 0x00 gives 50.
     */
    private static short[] shorts(byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        short[] out = new short[bytes.length / 2];
        for (int i = 0; i < out.length; i++) out[i] = in.getShort();
        return out;
    }

    static ApplicationComponent component() {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // Registers Firebase's init provider under its authority, so Firebase is initialised in
        // the Robolectric application before the tests use the component.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        return component;
    }

    /** A sensor paired to the current user and observed. */
    static StandInSensor observedSensor(ApplicationComponent component) throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:93", "Pulse 0093");
        StandInSensor.install(sensor);
        sensor.pressButton();
        // Signs in the user that pairing and the paired-devices query below rely on; the query
        // passes the same 1L as this request's last argument.
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        // Pairs with a 30 000 ms timeout and blocks until the pairing stream completes, collecting
        // its emissions into a list.
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        // The first paired-devices report is taken; the single sensor paired above is expected at
        // index 0.
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        // Makes that paired device the observed one, waiting up to 5 seconds for the use case to
        // complete.
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));
        return sensor;
    }

    /** Picks a nutrient minimum of 0.5 and a moisture maximum of 60 % on the view model; its events go to events. */
    private static RxDeviceConfigurationViewModel pickRanges(ApplicationComponent component, List<Object> events) throws Exception {
        RxDeviceConfigurationViewModel viewModel = (RxDeviceConfigurationViewModel) new ViewModelComponent(component, new SavedStateHandle())
                .getHiltViewModelMap().get(RxDeviceConfigurationViewModel.class.getName()).get();
        // Each send result is consumed and appended to events; the other three observers only keep
        // their LiveData active.
        viewModel.getSendResults().observeForever(event -> events.add(event.consume()));
        viewModel.getErrors().observeForever(texts -> { });
        viewModel.getCurrentState().observeForever(texts -> { });
        viewModel.observeSendResult().observeForever(modified -> { });
        // Range pickers are requested only after the errors LiveData has published a value.
        await(() -> viewModel.getErrors().getValue() != null);

        viewModel.showInfoDialog(); // the nutrient range's minimum
        // The picker's range callback takes the chosen value as a float, exactly what the dialog
        // would pass.
        picker(events).getRange().invoke(0.5f);
        viewModel.showRetryDialog(); // the moisture range's maximum
        picker(events).getRange().invoke(60f);
        // Idling lets the picked values reach the view model's state before the caller confirms
        // the send.
        ShadowLooper.idleMainLooper();
        return viewModel;
    }

    /** Waits for the send's end: sent on the first try, with no retry asked for. */
    private static void sent(List<Object> events) throws InterruptedException {
        // Waits for either outcome, a reset or a retry request; if a retry came, events.toString()
        // puts every received event in the failure message.
        await(() -> events.stream().anyMatch(event -> event instanceof ResetAction || event instanceof ShowRetryAction));
        assertFalse(events.toString(), events.stream().anyMatch(event -> event instanceof ShowRetryAction));
        assertTrue(events.stream().anyMatch(event -> event instanceof ResetAction));
    }

    @Test
    public void pickedRangesAreWrittenToTheSensorOnSend() throws Exception {
        ApplicationComponent component = component();
        StandInSensor sensor = observedSensor(component);
        List<Object> events = new CopyOnWriteArrayList<>();
        RxDeviceConfigurationViewModel viewModel = pickRanges(component, events);
        // Starts the write; its outcome arrives in events through the send results observer.
        viewModel.confirmSending();

        sent(events); // the sensor leaves measure mode for configure mode, which drops the connection, and back: no retry asked
        // The stored range bounds come back as four little-endian shorts, each bound times 100:
        // 0.5 becomes 50, 15 becomes 1500, 0 stays 0 and 60 becomes 6000.
        assertArrayEquals(new short[]{50, 1500, 0, 6000}, shorts(sensor.getConfiguration(6))); // EC 0.5-15, moisture 0-60
    }

    @Test
    public void aSendEndsWithTheConfigurationReadBackAndStored() throws Exception {
        ApplicationComponent component = component();
        StandInSensor sensor = observedSensor(component);
        long coirId = MediaTest.COIR; // a system medium the app ships
        // Looks up the shipped medium's model on a worker thread to get the global id that the
        // selection needs.
        DeviceModel coir = offMain(() -> component.modelFinder().findModel(new ModelKey(coirId)).blockingGet());
        List<Object> events = new CopyOnWriteArrayList<>();
        RxDeviceConfigurationViewModel viewModel = pickRanges(component, events);
        // Sets the medium on the view model in the form the media screen's result takes: id,
        // global id and name.
        viewModel.setSelectedMedium(new SelectMediumResult(coirId, coir.getGlobalId(), "Coir"));
        ShadowLooper.idleMainLooper();
        viewModel.confirmSending();

        sent(events);

        // The use case keeps emitting stored configurations; the filter passes only one with the
        // picked 60 and 0.5, and the wait fails after 10 seconds.
        DeviceConfiguration stored = offMain(() -> (DeviceConfiguration) component.deviceConfigurationUseCase()
                .execute(new DeviceConfigurationRequest(DeviceType.Pulse))
                .filter(c -> ((DeviceConfiguration) c).getMoistureRange().getMax() == 60f && ((DeviceConfiguration) c).getNutrientRange().getMin() == 0.5f)
                .timeout(10, TimeUnit.SECONDS).blockingFirst()); // the read-back is stored after the configuration the send began with
        assertEquals(0.5f, stored.getNutrientRange().getMin(), 0.001f);
        // The bounds that were not picked keep 15 and 0.
        assertEquals(15f, stored.getNutrientRange().getMax(), 0.001f);
        assertEquals(0f, stored.getMoistureRange().getMin(), 0.001f);
        assertEquals(60f, stored.getMoistureRange().getMax(), 0.001f);
        // The stored global id is the shipped medium's model id, so the medium selected before the
        // send was written and read back too.
        assertEquals(MediaTest.COIR_MODEL_ID, stored.getGlobalId());
    }

    @Test
    public void aNewNameSentToASensorWithoutAMediumIsStoredWithThePairedDevice() throws Exception {
        ApplicationComponent component = component();
        StandInSensor sensor = observedSensor(component);
        List<Object> events = new CopyOnWriteArrayList<>();
        RxDeviceConfigurationViewModel viewModel = pickRanges(component, events);
        // Sets the new name through the view model's edit-name closure before the send.
        new com.zennotec.gaea.ui.measurement.configuration.RxDeviceConfigurationViewModelOnEditNameClickedClosure(viewModel).invoke("Bed 4");
        ShadowLooper.idleMainLooper();
        viewModel.confirmSending();

        sent(events); // a sensor that never held a medium is read back all the same
        // Paired-device reports keep coming; the filter waits up to 10 seconds for one whose first
        // device carries the new name.
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L))
                .filter(devices -> "Bed 4".equals(((Device) ((List<?>) devices).get(0)).getName())).timeout(10, TimeUnit.SECONDS).blockingFirst());
        assertEquals("Bed 4", ((Device) paired.get(0)).getName());
    }

    @Test
    public void theScreenOpensFromTheMeasureScreenAndRefusesAnEmptyName() throws Exception {
        ApplicationComponent component = component();
        observedSensor(component);
        // The observed sensor must be set up before the screen opens.
        NavHostFragment host = openConfigurationScreen();

        DeviceConfigurationFragment screen = (DeviceConfigurationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        screen.requireView().findViewById(R.id.btnPrimary).performClick(); // the name
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the rename dialog; its positive button is enabled only while the
        // text field is non-empty.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.textaInput)).setText("");
        assertFalse(rename.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ((EditText) rename.findViewById(R.id.textaInput)).setText("Bed 4");
        assertTrue(rename.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }

    /** Opens the configuration screen as a person does: the measure screen's media button. */
    static NavHostFragment openConfigurationScreen() {
        // setup takes the activity through create, start and resume; idling the main looper lets
        // navigation place its start fragment in the host.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        // The start destination's media button navigates to the configuration screen, and the next
        // idle completes that navigation.
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.mediaButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** The nutrient range of the configuration screen shown: its unit, its minimum and maximum buttons. */
    private static android.view.ViewGroup nutrientRange(NavHostFragment host) {
        // The first child of rootLayout2 is the nutrient range group; the tests tap child 1 as the
        // minimum button and child 2 as the maximum button.
        return (android.view.ViewGroup) ((android.view.ViewGroup) host.getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView().findViewById(R.id.rootLayout2)).getChildAt(0);
    }

    /** Sets the range dialog the button opens to the option labelled label and confirms it. */
    private static void pickRange(android.view.View button, String label) throws InterruptedException {
        // tapped again until the dialog shows: the screen opens it once the sensor's ranges have come in
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps only while no dialog shows; after at most 100 taps, about 5 seconds of
            // sleeps, the latest dialog is used whether or not it showed.
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
                Thread.sleep(50);
            }
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.NumberPicker picker = dialog.findViewById(R.id.picker);
        // Selects the option by its displayed label; indexOf gives -1 for a label not in the list.
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(label));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNutrientMaximumBelowTheMinimumPullsTheMinimumBelowIt() throws Exception {
        ApplicationComponent component = component();
        observedSensor(component);
        NavHostFragment host = openConfigurationScreen();
        android.view.ViewGroup nutrient = nutrientRange(host);

        pickRange(nutrient.getChildAt(1), "5.00"); // the minimum
        pickRange(nutrient.getChildAt(2), "2.00"); // a maximum below it
        // Reopening the minimum dialog shows the minimum the screen now holds: after a 2.00
        // maximum below the 5.00 minimum, the minimum moved to 1.90, one 0.10 step beneath the
        // maximum.
        nutrient.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.NumberPicker minimum = ShadowDialog.getLatestDialog().findViewById(R.id.picker);
        assertEquals("1.90", minimum.getDisplayedValues()[minimum.getValue()]);
    }

    @Test
    public void aPickedRangeStaysOnItsButtonAfterTheMediaScreen() throws Exception {
        ApplicationComponent component = component();
        observedSensor(component);
        NavHostFragment host = openConfigurationScreen();
        pickRange(nutrientRange(host).getChildAt(1), "0.50");
        // Opens the media screen from the configuration screen, then pops back to it.
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.mediaButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.getNavController().popBackStack(); // back from the media screen, the sensor's stored configuration comes again
        // The wait is a fixed two seconds rather than a condition: the button already shows the
        // picked value beforehand, so the test must outlast any reload of the stored configuration
        // before it reads the label.
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The minimum button must still show the picked 0.50 rather than the value reloaded from
        // the sensor.
        assertEquals("EC minimum 0.50", ((android.widget.TextView) nutrientRange(host).getChildAt(1)).getText().toString());
    }
}
