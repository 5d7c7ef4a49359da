/*
 * Drives CalibrationViewModel's save step using the real model finder, medium update use case and
 * analytics from the application component, with lambdas for the other five dependencies. The test
 * selects the COIR medium and waits for its name to appear. It then sets a new name and a
 * one-coefficient CalibrationResult, saves, and waits for the resulting event. Finally it counts
 * the text_value rows holding the new name.
 */
package com.zennotec.gaea.ui.calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.firebase.provider.FirebaseInitProvider;

import app.dialog.BluetoothEvent;
import app.flow.ShowIdleAction;
import calculation.CalibrationResult;
import device.medium.MediaTest;
import injection.ApplicationComponent;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The calibration's last step: the chosen base medium and the fitted coefficients are saved as a new medium. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationSaveTest {

    @Test
    public void savingStoresTheCalibratedMediumUnderItsName() throws Exception {
        // The FirebaseInitProvider is set up explicitly under its authority before the component's
        // bindings, analytics among them, are used.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        ApplicationComponent app = MediaTest.component();
        long baseId = MediaTest.COIR; // shipped with the app
        // The five lambdas give fixed answers: a stream that never emits, a Single of -1, an
        // immediately completing Completable and two Singles that never emit.
        CalibrationViewModel model = new CalibrationViewModel(app.modelFinder(), app.updateMediumUseCase(),
                request -> Flowable.never(), request -> Single.just(-1L), request -> Completable.complete(),
                request -> Single.never(), request -> Single.never(), app.analytics());
        LiveData<String> selectedName = model.getSelectedName();
        // Both values are read through getValue below, and a LiveData fed by transformations only
        // updates while it is observed, so empty forever-observers keep both active.
        selectedName.observeForever(name -> { });
        LiveData<BluetoothEvent> events = model.getEvents();
        events.observeForever(event -> { });

        model.selectMeasurement(baseId);
        // Polls up to 100 times, 50 ms apart, which is about 5 seconds. Each round idles the main
        // looper so that posted values are delivered, and the loop ends as soon as a name is set.
        for (int i = 0; i < 100 && selectedName.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Coir", selectedName.getValue());

        model.getNameLive().setValue("Bench soil");
        // The name and the calibration result must both be set before onSaveClicked, which saves
        // them together with the selected base medium.
        model.setCalibrationResult$gaea(new CalibrationResult(Collections.singletonMap("mc_a", 0.5)));
        model.onSaveClicked();
        for (int i = 0; i < 100 && events.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // consume() takes the event's content, and after a successful save that content must be a
        // ShowIdleAction.
        assertTrue(events.getValue().consume() instanceof ShowIdleAction);
        // The count is read on another thread, bounded by 30 seconds. Exactly one row with the
        // chosen name means the medium was saved once.
        int saved = Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor c = app.pulseDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT count(*) FROM text_value WHERE value = ?", new Object[]{"Bench soil"})) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }).get(30, TimeUnit.SECONDS);
        assertEquals(1, saved);
    }
}
