package app.support;

import android.content.Context;

/** App settings kept in the user settings preferences; vibration is on unless the user turned it off. */
public final class AppSettingsImpl implements AppSettings {
    private final Context context;

    public AppSettingsImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isVibrationEnabled() {
        return context.getSharedPreferences("com.zennotec.gaea.user.settings", 0).getBoolean("vibrationEnabled", true);
    }
}
