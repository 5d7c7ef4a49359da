/*
 * Checks, under Robolectric, that the started application registers exactly one receiver for the
 * device-idle-mode broadcast, that this receiver is the application's DozeModeReceiver, and that
 * at least one Timber tree is planted.
 */
package com.zennotec.gaea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AndroidApplicationTest {

    @Test
    public void startPlantsTheLogTreeAndRegistersTheDozeModeReceiver() {
        AndroidApplication application = (AndroidApplication) RuntimeEnvironment.getApplication();

        // Robolectric records each registered receiver with its intent filter, so filtering on the
        // idle-mode action picks the doze receiver out from any others.
        List<ShadowApplication.Wrapper> doze = shadowOf(application).getRegisteredReceivers().stream()
                .filter(w -> w.getIntentFilter().hasAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
                .collect(Collectors.toList());
        assertEquals(1, doze.size());
        assertTrue(doze.get(0).getBroadcastReceiver() instanceof AndroidApplication.DozeModeReceiver);
        assertTrue(Timber.treeCount() > 0);
    }
}
