/*
 * Turns a ReadingRequest into a single status notification. show builds it on a channel picked
 * from the request's stability and quality, titles it with conductivity, percent and temperature
 * text, puts the formatted timestamp in the body and adds a stop-and-close action; notifyUser then
 * makes sure the three channels exist and posts only if notification permission is granted.
 * Vibration depends on the app setting twice: once when a channel is first created and again on
 * the builder for stable readings. Missing values show as "--".
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.support.AppSettings;

import com.zennotec.gaea.model.TemperatureUnit;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.measurement.service.MonitorService;

import app.preferences.TemperatureFormatter;
import app.preferences.UiPreferenceStore;

import app.reading.ReadingRequest;

import app.format.DateFormatter;

import units.ElectricalConductivity;
import units.Percent;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Map;

public final class ReadingNotifier implements NotificationSink {
    private final AppSettings appSettings;
    private final Context context;
    private final DateFormatter dateFormatter;
    /**
     * Placeholder for any NaN reading in the title text, used by both formatValue and
     * formatTemperature.
     */
    private final String missingValue = "--";
    /**
     * Keyed by TemperatureUnit; each value is a javax.inject.Provider of a TemperatureFormatter,
     * fetched on every call in formatTemperature.
     */
    private final Map temperaturePreferenceMapper;
    private final UiPreferenceStore uiPreference;

    public ReadingNotifier(UiPreferenceStore uiPreferenceStore, Map map, DateFormatter dateFormatter, AppSettings appSettings, Context context) {
        Intrinsics.checkNotNullParameter(uiPreferenceStore, "uiPreference");
        Intrinsics.checkNotNullParameter(map, "temperaturePreferenceMapper");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(context, "context");
        this.uiPreference = uiPreferenceStore;
        this.temperaturePreferenceMapper = map;
        this.dateFormatter = dateFormatter;
        this.appSettings = appSettings;
        this.context = context;
    }

    private final String channelIdFor(ReadingRequest request) {
        // Stability is checked first, so an unstable reading goes to the stabilising channel even
        // when it is also bad; only stable readings are split into bad and good.
        if (!request.isStable()) {
            return "com.zennotec.gaea.STABILISING_CHANNEL_ID";
        }
        return request.isBad() ? "com.zennotec.gaea.BAD_READING_CHANNEL_ID" : "com.zennotec.gaea.GOOD_READING_CHANNEL_ID";
    }

    private final NotificationCompat.Builder buildNotification(Context context, ReadingRequest request) {
        PendingIntent pendingIntent = createContentIntent(context);
        // The channel id must match one made in createChannels; from API level 26 a notification
        // posted to an id with no channel is not shown.
        NotificationCompat.Builder setContentIntent = new NotificationCompat.Builder(context, channelIdFor(request)).setSmallIcon(2131230934).setContentIntent(pendingIntent);
        Intrinsics.checkNotNullExpressionValue(setContentIntent, "setContentIntent(...)");
        return setContentIntent;
    }

    private final PendingIntent createContentIntent(Context context) {
        // Tapping opens MainActivity; request code 0 and an equal intent each time yield the same
        // PendingIntent on every call.
        PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, 0, new Intent(context, (Class<?>) MainActivity.class), 67108864);
        Intrinsics.checkNotNullExpressionValue(pendingIntentActivity, "getActivity(...)");
        return pendingIntentActivity;
    }

    private final void createChannels(Context context) {
        // Channels exist only from API level 26; below that nothing is created and only the
        // builder's vibration applies.
        if (Build.VERSION.SDK_INT >= 26) {
            // The stabilising channel gets a lower importance value (2) than the reading channels
            // (3) and no vibration pattern.
            createChannel(context, "com.zennotec.gaea.STABILISING_CHANNEL_ID", 2132017603, 2, null);
            createChannel(context, "com.zennotec.gaea.BAD_READING_CHANNEL_ID", 2132017600, 3, VibrationPatterns.badPattern());
            createChannel(context, "com.zennotec.gaea.GOOD_READING_CHANNEL_ID", 2132017601, 3, VibrationPatterns.goodPattern());
        }
    }

    private final void notifyUser(Context context, Notification notification) {
        createChannels(context);
        // Channels are created before this check, so they exist even without permission; any
        // result other than granted (0) drops the notification silently.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        // Fixed id 101, so each new reading replaces the previous notification instead of adding
        // another.
        notificationManager(context).notify(101, notification);
    }

    private final void createChannel(Context context, String channelId, int nameRes, int importance, long[] vibrationPattern) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerCompat notificationManagerCompatNotificationManager = notificationManager(context);
            // An existing channel is left untouched, so the name, importance and vibration set at
            // first creation stay; turning vibration on or off later does not reach channels
            // already made.
            if (notificationManagerCompatNotificationManager.getNotificationChannel(channelId) != null) {
                return;
            }
            String string = context.getString(nameRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            NotificationSupport.initialize();
            NotificationChannel channel = ChannelFactory.createChannel(channelId, string, importance);
            // Vibration is put on the channel only when a pattern is passed and the setting is on,
            // which keeps it off the stabilising channel.
            if (vibrationPattern != null && this.appSettings.isVibrationEnabled()) {
                channel.enableVibration(true);
                channel.setVibrationPattern(vibrationPattern);
            }
            notificationManagerCompatNotificationManager.createNotificationChannel(channel);
        }
    }

    private final NotificationManagerCompat notificationManager(Context context) {
        NotificationManagerCompat notificationManagerCompatFrom = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManagerCompatFrom, "from(...)");
        return notificationManagerCompatFrom;
    }

    private final String formatMessage(Context context, ReadingRequest request) {
        double conductivity = request.getConductivity();
        ElectricalConductivity electricalConductivity = ElectricalConductivity.INSTANCE;
        String strFormatValue = formatValue(conductivity, electricalConductivity.getNumberFormat(), electricalConductivity.getSymbol());
        double percentValue = request.getPercent();
        Percent percent = Percent.INSTANCE;
        // The string resource takes three arguments in order: conductivity, percent and
        // temperature, each already formatted or "--".
        String string = context.getString(2132017654, strFormatValue, formatValue(percentValue, percent.getNumberFormat(), percent.getSymbol()), formatTemperature(request.getTemperature()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private final String formatValue(double d, NumberFormat numberFormat, String str) {
        if (Double.isNaN(d)) {
            return this.missingValue;
        }
        // The symbol is appended with no space; for example a format with two fraction digits
        // turns 1.254 into "1.25" followed by the symbol.
        return numberFormat.format(d) + str;
    }

    private final String formatTemperature(double d) {
        if (Double.isNaN(d)) {
            return this.missingValue;
        }
        // The unit is read on each call, so a changed preference shows on the next notification.
        TemperatureUnit unit = this.uiPreference.getTemperatureUnit();
        javax.inject.Provider provider = (javax.inject.Provider) this.temperaturePreferenceMapper.get(unit);
        TemperatureFormatter temperatureFormatter;
        if (provider != null) {
            temperatureFormatter = (TemperatureFormatter) provider.get();
        } else {
            temperatureFormatter = null;
        }
        // A unit with no provider in the map throws here instead of producing text.
        Intrinsics.checkNotNull(temperatureFormatter);
        // The value is converted into the chosen unit before formatting, then that formatter's own
        // symbol is appended.
        double dConvert = temperatureFormatter.convert(d);
        return temperatureFormatter.getNumberFormat().format(dConvert) + temperatureFormatter.getSymbol();
    }

    private final long[] vibrationFor(ReadingRequest request) {
        // Reached only for stable readings, since show calls it behind the stability check.
        return request.isBad() ? VibrationPatterns.badPattern() : VibrationPatterns.goodPattern();
    }

    @Override
    public void show(ReadingRequest broadCastRequest) {
        Intrinsics.checkNotNullParameter(broadCastRequest, "broadCastRequest");
        PendingIntent pendingIntentCreateCloseIntent = MonitorService.Companion.createStopAndClosePendingIntent(this.context);
        NotificationCompat.Builder builder = buildNotification(this.context, broadCastRequest);
        builder.setContentTitle(formatMessage(this.context, broadCastRequest));
        builder.setContentText(this.dateFormatter.format(broadCastRequest.getTimestamp()));
        NotificationCompat.Builder builderAddAction = builder.addAction(2131230907, this.context.getString(2132017275), pendingIntentCreateCloseIntent);
        Intrinsics.checkNotNullExpressionValue(builderAddAction, "addAction(...)");
        NotificationCompat.Builder builder2 = builderAddAction;
        // Unstable readings never vibrate through the builder; stable ones get the bad or good
        // pattern only when vibration is enabled.
        if (this.appSettings.isVibrationEnabled() && broadCastRequest.isStable()) {
            builder2.setVibrate(vibrationFor(broadCastRequest));
        }
        Context context = this.context;
        Notification notificationBuild = builder2.build();
        Intrinsics.checkNotNullExpressionValue(notificationBuild, "build(...)");
        notifyUser(context, notificationBuild);
    }
}
