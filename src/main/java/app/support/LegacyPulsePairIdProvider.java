package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id this app writes to a sensor with legacy firmware when it pairs it, and presents again to command it: one
 * UUID, made the first time it is asked for and kept in the app's preferences.
 */
public final class LegacyPulsePairIdProvider implements UuidProvider {
    private static final String KEY = "legacy_pair_id";
    private final SharedPreferences preferences;

    public LegacyPulsePairIdProvider(Context context) {
        this.preferences = context.getSharedPreferences("com.zennotec.gaea.legacy_pairing", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized UUID getUuid() {
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY, id).apply();
        }
        return UUID.fromString(id);
    }
}
