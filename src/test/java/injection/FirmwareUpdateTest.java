/*
 * Drives UpdateFirmwareViewModel, built from the application component's Hilt view-model map,
 * through whole firmware updates against a StandInSensor that setUp installs and finds in
 * ResultState.Empty mode. Each test starts an update, sometimes after handing the view model a
 * picked file, then calls runUntil, which drains the main looper until a FirmwareStatus matches.
 * The checking message counts as success, and an enabled second button counts as failure with
 * retry. Every state the view model shows is also collected in shown, so tests can check
 * intermediate messages and report the whole sequence on failure. Sensor losses are injected
 * through a Timber tree that reacts to the erasing message.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.state.ResultState;
import com.zennotec.gaea.ui.firmware.FirmwareStatus;
import com.zennotec.gaea.ui.firmware.UpdateFirmwareViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import filepicker.FilePickedResult;
import request.SetCurrentUserRequest;
import firmware.bootloader.AesStreamDecryptor;
import sensor.StandInSensor;

/** The firmware update as the firmware screen's view model runs it, against the stand-in sensor's bootloader. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    private StandInSensor sensor;
    private ApplicationComponent component;
    private UpdateFirmwareViewModel viewModel;
    /**
     * Every state delivered to the observer added in setUp, in order; it fills while runUntil
     * drains the looper.
     */
    private final List<FirmwareStatus> shown = new ArrayList<>();

    /**
     * Runs the work on a new single-thread executor and waits at most 30 seconds, so the blocking
     * call is not made on the test thread that owns the main looper.
     */
    private static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /** A signed-in user; the screen is opened for the stand-in sensor, found measuring. */
    @Before
    public void setUp() throws Exception {
        sensor = new StandInSensor("C0:FF:EE:00:00:31", "Pulse 0031");
        StandInSensor.install(sensor);
        component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());

        HiltViewModelFactory.ViewModelFactoriesEntryPoint viewModels = (HiltViewModelFactory.ViewModelFactoriesEntryPoint)
                new ViewModelComponent.Builder(component).savedStateHandle(new SavedStateHandle()).build();
        viewModel = (UpdateFirmwareViewModel) viewModels.getHiltViewModelMap().get(UpdateFirmwareViewModel.class.getName()).get();
        viewModel.getState().observeForever(shown::add);
        viewModel.getUpdating().observeForever(updating -> { });
        // Gives the view model this test's sensor as found in ResultState.Empty mode; the first
        // test checks that the state then offers the bundled version.
        viewModel.onDeviceChanged(scanned(ResultState.Empty.INSTANCE));
    }

    /**
     * Returns the first scan result that is this test's sensor, matched by MAC address, in the
     * given mode; other devices are skipped, and finding none within 10 seconds fails the test.
     */
    private ConnectedDevice scanned(ResultState mode) {
        return (ConnectedDevice) component.scanSource().scan()
                .filter(found -> ((ConnectedDevice) found).getMode().equals(mode)
                        && ((ConnectedDevice) found).getMacAddress().getValue().equals(sensor.getMacAddress()))
                .firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet();
    }

    /**
     * Each pass drains the main looper, reads the current state and returns it as soon as done
     * accepts it, retrying every 20 ms for up to 150 seconds; a null state is skipped, an
     * interrupt becomes an assertion failure, and the deadline fails with every state shown so
     * far.
     */
    private FirmwareStatus runUntil(java.util.function.Predicate<FirmwareStatus> done) {
        long end = System.currentTimeMillis() + 150_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            FirmwareStatus status = viewModel.getState().getValue();
            if (status != null && done.test(status)) {
                return status;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no end state; shown: " + shown);
    }

    /**
     * Formats a string resource with the app's own resources, so expected messages match what the
     * view model produces.
     */
    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void bundledFirmwareIsOfferedAndWrittenAndTheSensorRunsIt() {
        // Before any update, the state offers the bundled version and getUpdating is true.
        assertEquals(text(com.zennotec.gaea.R.string.firmware_update_version_available, "3.1.1"), viewModel.getState().getValue().getMessage());
        assertTrue(viewModel.getUpdating().getValue());

        viewModel.startUpdate();
        // The run ends on the first of two outcomes: the checking message, or the second button
        // being enabled, which the assertion below treats as a failure.
        FirmwareStatus end = runUntil(status -> status.getMessage().equals(text(com.zennotec.gaea.R.string.firmware_update_checking))
                || status.getSecondButtonState());

        assertFalse("failed: " + shown, end.getSecondButtonState());
        // Intermediate messages are checked in shown, not in the final state, because erasing,
        // verifying and completed appear only on the way.
        List<String> messages = new ArrayList<>();
        for (FirmwareStatus status : shown) {
            messages.add(status.getMessage());
        }
        assertTrue(messages.toString(), messages.contains(text(com.zennotec.gaea.R.string.firmware_update_message_erasing_memory)));
        assertTrue(messages.toString(), messages.contains(text(com.zennotec.gaea.R.string.firmware_update_message_verifying_memory)));
        assertTrue(messages.toString(), messages.contains(text(com.zennotec.gaea.R.string.firmware_update_message_completed)));
        assertTrue(shown.stream().anyMatch(status -> status.getProgress() instanceof com.zennotec.gaea.ui.firmware.ProgressBarState.DeterminateProgress));
        // Rescanning must find the sensor back in ResultState.Empty mode and reporting the new
        // version.
        ConnectedDevice updated = scanned(ResultState.Empty.INSTANCE);
        assertEquals("3.1.1", String.valueOf(updated.getFirmwareVersion()));
        // the version the monitor's firmware check reads, which is the bundled one: no update is offered again
        app.device.ScannedDevice watched = (app.device.ScannedDevice) app.extensions.RxExtensionsKt.filterAndMapSupportedDevices(io.reactivex.Flowable.just(updated)).blockingFirst();
        assertEquals("3.1.1", String.valueOf(watched.getFirmwareVersion()));
    }

    /** The bundled image with one byte of the application changed (the HEX record still checks), encrypted as AesCipher decrypts it. */
    private static File changedFirmwareFile() throws Exception {
        // The asset is decrypted to plain Intel HEX text, where each line is one record: a colon,
        // then hex pairs for the byte count, 16-bit address, record type, data bytes and checksum.
        String hex;
        try (InputStream in = new AesStreamDecryptor().decrypt(RuntimeEnvironment.getApplication().getAssets().open("firmware/pulse_3.1.1.blb"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            hex = out.toString(StandardCharsets.US_ASCII.name());
        }
        StringBuilder changed = new StringBuilder();
        boolean done = false;
        // Splitting on an optional carriage return accepts both CRLF and LF line ends; every line
        // is written back with LF.
        for (String line : hex.split("\\r?\\n")) {
            // Lines of nine characters or fewer get a count of 0 and are copied unchanged, since
            // no HEX record is that short.
            int count = line.length() > 9 ? Integer.parseInt(line.substring(1, 3), 16) : 0;
            // Only the first data record (type 00 at characters 7 and 8) carrying at least 16 data
            // bytes is changed; done stops any later match.
            if (!done && count >= 16 && line.startsWith("00", 7)) {
                // The record holds count plus 5 bytes (1 count, 2 address, 1 type, the data, 1
                // checksum), parsed from the pairs after the colon; for count 16 that is 21 bytes.
                byte[] record = new byte[count + 5];
                for (int i = 0; i < record.length; i++) {
                    record[i] = (byte) Integer.parseInt(line.substring(1 + 2 * i, 3 + 2 * i), 16);
                }
                // Flips the lowest bit of the last data byte, at index 4 + count - 1, which is 19
                // when count is 16.
                record[4 + count - 1] ^= 0x01;
                // The checksum is recomputed so the record still passes its own check: it is the
                // two's complement of the sum of all other bytes, so a sum of 0x1234 gives 0xCC,
                // and 0x34 + 0xCC wraps to 0.
                int sum = 0;
                for (int i = 0; i < record.length - 1; i++) {
                    sum += record[i] & 0xFF;
                }
                record[record.length - 1] = (byte) -sum;
                // Rebuilds the line as a colon followed by uppercase hex pairs.
                StringBuilder rebuilt = new StringBuilder(":");
                for (byte b : record) {
                    rebuilt.append(String.format("%02X", b & 0xFF));
                }
                line = rebuilt.toString();
                done = true;
            }
            changed.append(line).append('\n');
        }
        // Fails if no record qualified, so the test never runs on an unchanged image.
        assertTrue(done);
        // AesCipher's private static crypt method is reached by reflection and called with
        // ENCRYPT_MODE on the changed text.
        java.lang.reflect.Method crypt = firmware.bootloader.AesCipher.class.getDeclaredMethod("crypt", byte[].class, int.class);
        crypt.setAccessible(true);
        // named .blb, the extension UriFirmwareFile takes for encrypted firmware
        File file = new File(Files.createTempDirectory("firmware").toFile(), "pulse-changed.blb");
        Files.write(file.toPath(), (byte[]) crypt.invoke(null, changed.toString().getBytes(StandardCharsets.US_ASCII), javax.crypto.Cipher.ENCRYPT_MODE));
        return file;
    }

    @Test
    public void aPickedImageThatFailsTheChecksumEndsInTheErrorStateWithRetryAndTheSensorStaysInItsBootloader() throws Exception {
        viewModel.handleResult(new FilePickedResult(Uri.fromFile(changedFirmwareFile())));
        viewModel.startUpdate();

        FirmwareStatus end = runUntil(FirmwareStatus::getSecondButtonState);

        // The changed image is refused only after it has been written: the end state is the failed
        // message with an empty detail, verifying must have been shown, and the sensor stays in
        // StandInSensor.BOOTLOADER mode.
        assertEquals(text(com.zennotec.gaea.R.string.firmware_update_failed, ""), end.getMessage());
        assertTrue(shown.toString(), shown.stream().anyMatch(status -> status.getMessage().equals(text(com.zennotec.gaea.R.string.firmware_update_message_verifying_memory))));
        assertEquals(StandInSensor.BOOTLOADER, sensor.getMode());
    }

    @Test
    public void aPickedFirmwareFileWithTheVersionInItsNameIsWrittenToTheSensor() throws Exception {
        // The asset is copied as it is, still encrypted, under a name that carries the version.
        File picked = new File(Files.createTempDirectory("picked").toFile(), "pulse-3.1.1.blb");
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("firmware/pulse_3.1.1.blb")) {
            Files.copy(in, picked.toPath());
        }
        viewModel.handleResult(new FilePickedResult(Uri.fromFile(picked)));
        viewModel.startUpdate();

        FirmwareStatus end = runUntil(status -> status.getMessage().equals(text(com.zennotec.gaea.R.string.firmware_update_checking))
                || status.getSecondButtonState());

        assertFalse("failed: " + shown, end.getSecondButtonState());
        assertTrue(shown.toString(), shown.stream().anyMatch(status -> status.getMessage().equals(text(com.zennotec.gaea.R.string.firmware_update_message_completed))));
    }

    @Test
    public void aPickedFileIsKeptWhenTheRecreatedScreenGivesItsSensorAgain() throws Exception {
        File picked = new File(Files.createTempDirectory("picked").toFile(), "pulse-custom.blb");
        // Three bytes suffice because this file is only picked and offered, never written.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        viewModel.handleResult(new FilePickedResult(Uri.fromFile(picked)));

        viewModel.onDeviceChanged(scanned(ResultState.Empty.INSTANCE)); // the screen created again, as after a rotation

        // The picked file survives the second onDeviceChanged, so the offer names the file instead
        // of the bundled version.
        assertEquals(text(com.zennotec.gaea.R.string.firmware_update_version_available, "pulse-custom.blb"), viewModel.getState().getValue().getMessage());
    }

    @Test
    public void aPickedFileThatIsNotFirmwareIsRefusedBeforeAnythingIsErasedAndRetryIsOffered() throws Exception {
        File notFirmware = new File(Files.createTempDirectory("picked").toFile(), "notes.txt");
        Files.write(notFirmware.toPath(), "Soil notes, not firmware\n".getBytes(StandardCharsets.US_ASCII));
        viewModel.handleResult(new FilePickedResult(Uri.fromFile(notFirmware)));
        viewModel.startUpdate();

        FirmwareStatus end = runUntil(FirmwareStatus::getSecondButtonState);

        // Only the prefix of the failed message is compared, since detail may follow it; erasing
        // must never have been shown.
        assertTrue(end.getMessage(), end.getMessage().startsWith(text(com.zennotec.gaea.R.string.firmware_update_failed, "").trim()));
        assertFalse(shown.toString(), shown.stream().anyMatch(status -> status.getMessage().equals(text(com.zennotec.gaea.R.string.firmware_update_message_erasing_memory))));
    }

    /** The person takes the sensor away as each of the first `times` erases begins (the coordinator logs each step
     * before it runs it) and brings it back `backAfterSeconds` later; losses counts them. Planted until uprooted. */
    private timber.log.Timber.Tree takeAwayWhileErasing(int times, long backAfterSeconds, int[] losses) {
        // While planted, the tree sees every message logged through Timber; losses is a
        // one-element array because the anonymous class can only capture effectively final locals.
        timber.log.Timber.Tree away = new timber.log.Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (losses[0] < times && message.equals(text(com.zennotec.gaea.R.string.firmware_update_message_erasing_memory))) {
                    losses[0]++;
                    // The sensor leaves at once, and Completable.timer, which waits on RxJava's
                    // computation scheduler, brings it back after the delay while the update keeps
                    // running.
                    sensor.goAway();
                    io.reactivex.Completable.timer(backAfterSeconds, TimeUnit.SECONDS).subscribe(sensor::comeBack);
                }
            }
        };
        // Timber's planted trees are global, so each caller uproots this one in a finally block to
        // keep it from affecting later tests.
        timber.log.Timber.plant(away);
        return away;
    }

    @Test
    public void aSensorLostWhileErasingIsUpdatedByTheRetryOnceItIsBack() {
        int[] losses = new int[1];
        timber.log.Timber.Tree away = takeAwayWhileErasing(1, 2, losses);
        try {
            viewModel.startUpdate();
            FirmwareStatus end = runUntil(status -> status.getMessage().equals(text(com.zennotec.gaea.R.string.firmware_update_checking))
                    || status.getSecondButtonState());

            // One loss during erasing is recovered within the same run: the update still ends at
            // checking rather than retry, and the sensor reports 3.1.1.
            assertEquals(1, losses[0]);
            assertFalse("failed: " + shown, end.getSecondButtonState());
            assertEquals("3.1.1", String.valueOf(scanned(ResultState.Empty.INSTANCE).getFirmwareVersion()));
        } finally {
            timber.log.Timber.uproot(away);
        }
    }

    @Test
    public void aSecondLossOffersRetryAndRetryWritesTheFirmwareOnceTheSensorIsBack() {
        int[] losses = new int[1];
        timber.log.Timber.Tree away = takeAwayWhileErasing(2, 1, losses);
        try {
            viewModel.startUpdate();
            FirmwareStatus failed = runUntil(FirmwareStatus::getSecondButtonState);
            // With two losses, the run ends in the failed state with retry offered.
            assertEquals(2, losses[0]);
            assertTrue(failed.getMessage().startsWith(text(com.zennotec.gaea.R.string.firmware_update_failed, "").trim()));

            // resetAndRetry starts the update again, which must now reach checking and leave the
            // sensor on 3.1.1.
            viewModel.resetAndRetry();
            FirmwareStatus end = runUntil(status -> status.getMessage().equals(text(com.zennotec.gaea.R.string.firmware_update_checking)));
            assertFalse(end.getSecondButtonState());
            assertEquals("3.1.1", String.valueOf(scanned(ResultState.Empty.INSTANCE).getFirmwareVersion()));
        } finally {
            timber.log.Timber.uproot(away);
        }
    }
}
