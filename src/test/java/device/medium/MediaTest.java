package device.medium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteDatabase;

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

/** Growing media: a medium calibrated from a system one is saved with its fitted coefficients, listed, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    static final UUID SYSTEM = UUID.fromString("0c5e0d2a-5a3b-4c7e-9f41-2b1d7c1f0a01");

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    public static ApplicationComponent component() {
        return (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** A system medium as the shipped database would hold one: four univariate equations of temperature. */
    public static long seedSystemMedium(ApplicationComponent component, String name) throws Exception {
        return offMain(() -> {
            SupportSQLiteDatabase db = component.pulseDatabase().getOpenHelper().getWritableDatabase();
            db.beginTransaction(); // one connection, so that last_insert_rowid() is this one's
            try {
            db.execSQL("INSERT INTO text_value (text_type_id, value) VALUES (2, ?)", new Object[]{name});
            long nameId = lastId(db);
            db.execSQL("INSERT INTO text_value (text_type_id, value) VALUES (2, '')");
            long descriptionId = lastId(db);
            long[] configs = new long[4];
            for (int i = 0; i < 4; i++) {
                db.execSQL("INSERT INTO model_configuration (equation_type_id) SELECT _id FROM equation_type WHERE type = 'UnivariatePolynomial'");
                configs[i] = lastId(db);
                db.execSQL("INSERT INTO variable (variable_type_id, model_config_id, ordinal) SELECT _id, ?, 0 FROM variable_type WHERE type = 'Temp'",
                        new Object[]{configs[i]});
                for (int k = 0; k < 13; k++) {
                    db.execSQL("INSERT INTO coefficient (model_configuration_id, value, ordinal, deleted) VALUES (?, ?, ?, 0)",
                            new Object[]{configs[i], 0.5 * (k + 1), k});
                }
            }
            db.execSQL("INSERT INTO media (global_id, name_id, description_id, mc_configuration_id, ec_pore_configuration_id,"
                    + " ec_bulk_configuration_id, permittivity_configuration_id, calibratable, deleted) VALUES (?, ?, ?, ?, ?, ?, ?, 1, 0)",
                    new Object[]{SYSTEM.toString(), nameId, descriptionId, configs[0], configs[1], configs[2], configs[3]});
            long id = lastId(db);
            db.setTransactionSuccessful();
            return id;
            } finally {
                db.endTransaction();
            }
        });
    }

    private static long lastId(SupportSQLiteDatabase db) {
        try (android.database.Cursor c = db.query("SELECT last_insert_rowid()")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void aSavedMediumIsListedRenamedAndDeleted() throws Exception {
        ApplicationComponent component = component();
        long systemId = seedSystemMedium(component, "Potting soil");
        Map<String, Double> fitted = new HashMap<>();
        fitted.put(PulseKeys.mcKeys[0], 7.25);
        offMain(() -> component.updateMediumUseCase().execute(new CreateCalibrationRequest("My mix", systemId, new CalibrationResult(fitted)))
                .blockingAwait(10, TimeUnit.SECONDS));

        List<ModelItem> custom = offMain(() -> component.customMediaUseCase().execute().blockingFirst());
        assertEquals(1, custom.size());
        assertEquals("My mix", custom.get(0).getName());
        assertEquals(SYSTEM, custom.get(0).getBase().getId());
        assertTrue(custom.get(0).getTimestamp() > 0);
        long customId = custom.get(0).getId();
        DeviceModel saved = offMain(() -> component.modelFinder().findModel(new ModelKey(customId)).blockingGet());
        assertEquals(7.25f, ((Number) saved.getMcEquation().getCoefficients().get(0)).floatValue(), 0.001f);
        assertEquals(1.0f, ((Number) saved.getMcEquation().getCoefficients().get(1)).floatValue(), 0.001f);
        List<MediumDevice> calibratable = offMain(() -> component.systemMediaUseCase().listDevices(true).blockingFirst());
        assertEquals(1, calibratable.size());
        assertEquals("Potting soil", calibratable.get(0).getName());

        offMain(() -> component.renameMediumUseCase().renameModel(custom.get(0).getGlobalId(), "Bark mix").blockingAwait(10, TimeUnit.SECONDS));
        assertEquals("Bark mix", offMain(() -> component.customMediaUseCase().execute().blockingFirst()).get(0).getName());

        offMain(() -> component.deleteMediumUseCase().removeById(customId).blockingAwait(10, TimeUnit.SECONDS));
        assertEquals(0, offMain(() -> component.customMediaUseCase().execute().blockingFirst()).size());
        assertEquals(1, offMain(() -> component.systemMediaUseCase().listDevices(false).blockingFirst()).size());
    }
}
