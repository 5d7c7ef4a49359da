/*
 * Creates the monitor service without a start command, hands it readings directly, then inspects
 * the notifications and channels the shadow notification manager holds. User settings are written
 * before the service is created, and commit writes them at once, so the service sees them.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zennotec.gaea.ui.measurement.service.MonitorService;

import app.reading.ReadingRequest;

/** A reading the monitor hands on is posted on its quality's channel, each value once with its unit, the temperature in the user's; its channel vibrates only while the vibration setting is on. */
@RunWith(RobolectricTestRunner.class)
public class ReadingNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Grants the posting and network permissions and sets up the Firebase init provider, then
     * builds and creates the service.
     */
    private MonitorService monitor() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        return Robolectric.buildService(MonitorService.class).create().get();
    }

    @Test
    public void aBadReadingIsPostedOnTheBadReadingChannel() {
        app.getSharedPreferences("com.zennotec.gaea.user.settings", 0).edit().putString("temperatureUnit", "Fahrenheit").commit();
        MonitorService service = monitor();

        // With the unit set to Fahrenheit the 20.0 temperature shows as 20 × 9/5 + 32 = 68.0°F,
        // next to 1.25 EC and 30% moisture.
        new ReadingRequest(1.25, 30.0, 20.0, 1_700_000_000_000L, true, true).dispatchTo(service);

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("com.zennotec.gaea.BAD_READING_CHANNEL_ID", notification.getChannelId());
        assertEquals("1.25EC · Moisture 30% · 68.0°F", shadowOf(notification).getContentTitle().toString());
    }

    @Test
    public void withVibrationTurnedOffTheReadingsChannelDoesNotVibrate() {
        // Vibration is switched off before the service is created, and the bad-reading channel
        // then reports no vibration.
        app.getSharedPreferences("com.zennotec.gaea.user.settings", 0).edit().putBoolean("vibrationEnabled", false).commit();

        new ReadingRequest(1.25, 30.0, 20.0, 1_700_000_000_000L, true, true).dispatchTo(monitor());

        assertFalse(app.getSystemService(NotificationManager.class).getNotificationChannel("com.zennotec.gaea.BAD_READING_CHANNEL_ID").shouldVibrate());
    }
}
