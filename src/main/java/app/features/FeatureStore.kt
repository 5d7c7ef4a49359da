/*
 * Stores feature toggles as booleans in a private preferences file keyed by each feature's name,
 * and falls back to the feature's own isEnabled default when nothing has been written. The
 * test-mode flag lives in the separate user-settings file and is read through PreferenceBool.
 */
package app.features

import android.content.Context
import android.content.SharedPreferences
import com.zennotec.gaea.featuretoggling.Feature
import com.zennotec.gaea.utility.preferences.PreferenceBool

class FeatureStore(context: Context) : FeatureToggler {
    /**
     * getPrefsName runs while the object is still initializing, which works only because it
     * returns a compile-time constant.
     */
    private val prefs = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)

    private var testMode: Boolean by PreferenceBool(
        "testMode",
        false,
        { context.getUserSettings() }
    )

    override fun isTestMode() = isTestModeEnabled()

    override fun setFeature(feature: Feature, enabled: Boolean) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a following isFeatureEnabled sees the new value.
        prefs.edit().putBoolean(feature.name, enabled).apply()
    }

    override fun isFeatureEnabled(feature: Feature): Boolean =
        prefs.getBoolean(feature.name, feature.isEnabled)

    private fun isTestModeEnabled(): Boolean {
        return testMode
    }


    fun getPrefsName(): String = prefsName

    private fun Context.getUserSettings(): SharedPreferences =
        getSharedPreferences("com.zennotec.gaea.user.settings", Context.MODE_PRIVATE)

    companion object {
        private const val prefsName = "com.zennotec.gaea.features.prefs"
    }
}
