/*
 * Runs the custom media lifecycle through the Hilt component's use cases. It creates a calibration
 * from the system Coir medium with one fitted coefficient. It reads the result back from the
 * custom list and through the model finder, and checks the calibratable system media. It then
 * renames and deletes the medium. Every blocking call goes through offMain, with a 30-second cap.
 * The waits inside it are 10 seconds, so they expire first.
 */
package device.medium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calculation.CalibrationResult;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import model.DeviceModel;
import model.MediumDevice;
import model.ModelItem;
import pulse.model.PulseKeys;
import app.calibration.CreateCalibrationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Growing media: a medium calibrated from a shipped system one is saved with its fitted coefficients, listed, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** The shipped system medium Coir: its system id and model UUID (model.ConductivityAndMoistureModels). */
    public static final long COIR = 1;
    /**
     * Must equal Coir's model UUID: the test compares the saved medium's base against it.
     */
    public static final UUID COIR_MODEL_ID = UUID.fromString("5e4acc15-49d7-469f-961f-08938fbc28c5");

    /**
     * Same helper as elsewhere, with a 30-second cap on the result.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    public static ApplicationComponent component() {
        return (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    @Test
    public void aSavedMediumIsListedRenamedAndDeleted() throws Exception {
        ApplicationComponent component = component();
        long systemId = COIR; // shipped with the app
        Map<String, Double> fitted = new HashMap<>();
        // Only the first mc key is fitted. The other coefficient checked below, -0.6077, comes
        // from Coir, the base medium.
        fitted.put(PulseKeys.mcKeys[0], 7.25);
        offMain(() -> component.updateMediumUseCase().execute(new CreateCalibrationRequest("My mix", systemId, new CalibrationResult(fitted)))
                .blockingAwait(10, TimeUnit.SECONDS));

        // A fresh application database holds just this one custom medium.
        List<ModelItem> custom = offMain(() -> component.customMediaUseCase().execute().blockingFirst());
        assertEquals(1, custom.size());
        assertEquals("My mix", custom.get(0).getName());
        assertEquals(COIR_MODEL_ID, custom.get(0).getBase().getId());
        assertTrue(custom.get(0).getTimestamp() > 0);
        // The local id is used for the model lookup and the delete, while the rename takes the
        // global id.
        long customId = custom.get(0).getId();
        DeviceModel saved = offMain(() -> component.modelFinder().findModel(new ModelKey(customId)).blockingGet());
        assertEquals(7.25f, ((Number) saved.getMcEquation().getCoefficients().get(0)).floatValue(), 0.001f);
        assertEquals(-0.6077f, ((Number) saved.getMcEquation().getCoefficients().get(1)).floatValue(), 0.001f); // Coir's
        // listDevices(true) must list exactly Coir, Rockwool and Mixed medium, in that order.
        List<MediumDevice> calibratable = offMain(() -> component.systemMediaUseCase().listDevices(true).blockingFirst());
        assertEquals(java.util.Arrays.asList("Coir", "Rockwool", "Mixed medium"), calibratable.stream().map(MediumDevice::getName).collect(java.util.stream.Collectors.toList()));

        offMain(() -> component.renameMediumUseCase().renameModel(custom.get(0).getGlobalId(), "Bark mix").blockingAwait(10, TimeUnit.SECONDS));
        assertEquals("Bark mix", offMain(() -> component.customMediaUseCase().execute().blockingFirst()).get(0).getName());

        // Deleting by local id empties the custom list. listDevices(false) then reports five
        // entries.
        offMain(() -> component.deleteMediumUseCase().removeById(customId).blockingAwait(10, TimeUnit.SECONDS));
        assertEquals(0, offMain(() -> component.customMediaUseCase().execute().blockingFirst()).size());
        assertEquals(5, offMain(() -> component.systemMediaUseCase().listDevices(false).blockingFirst()).size());
    }
}
