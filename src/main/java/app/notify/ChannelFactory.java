/*
 * Builds a NotificationChannel from id, name and importance; callers must guard for API level 26
 * and above.
 */
package app.notify;

import android.app.NotificationChannel;

public abstract class ChannelFactory {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
