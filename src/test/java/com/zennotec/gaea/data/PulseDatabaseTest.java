/*
 * Checks that the application component hands out one shared PulseDatabase, and that the opened
 * database holds 30 variable types and reports version 44. Both numbers are fixed expectations, so
 * a change to the shipped data or the schema version changes them.
 */
package com.zennotec.gaea.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.entity.VariableTypeEntity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class PulseDatabaseTest {

    /**
     * The work runs on a new single-thread executor, and get() blocks until it finishes,
     * rethrowing any failure wrapped in an ExecutionException.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static ApplicationComponent component() {
        // Hilt's generated application implements GeneratedComponentManagerHolder, and its
        // component is cast to ApplicationComponent to reach the bindings directly.
        return (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    @Test
    public void opensFromItsAssetWithTheReferenceRows() throws Exception {
        PulseDatabase db = component().pulseDatabase();
        // assertSame shows the binding is scoped, because two lookups give the same instance.
        assertSame(db, component().pulseDatabase());
        List<VariableTypeEntity> types = offMain(() -> db.variableTypeSource().getAllVariableTypes());
        assertEquals(30, types.size());
        assertEquals(44, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
