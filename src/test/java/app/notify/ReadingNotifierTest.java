package app.notify;

import static org.junit.Assert.assertEquals;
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

/** A reading the monitor hands on is posted on its quality's channel, each value once with its unit, the temperature in the user's. */
@RunWith(RobolectricTestRunner.class)
public class ReadingNotifierTest {
    @Test
    public void aBadReadingIsPostedOnTheBadReadingChannel() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        app.getSharedPreferences("com.zennotec.gaea.user.settings", 0).edit().putString("temperatureUnit", "Fahrenheit").commit();
        MonitorService service = Robolectric.buildService(MonitorService.class).create().get();

        new ReadingRequest(1.25, 30.0, 20.0, 1_700_000_000_000L, true, true).dispatchTo(service);

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("com.zennotec.gaea.BAD_READING_CHANNEL_ID", notification.getChannelId());
        assertEquals("1.25EC · Moisture 30% · 68.0°F", shadowOf(notification).getContentTitle().toString());
    }
}
