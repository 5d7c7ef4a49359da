package com.zennotec.gaea.utility.preferences

import android.content.SharedPreferences
import preference.PreferenceBase

/**
 * Boolean shared preference
 *
 * @param preferenceKey is name of preference
 * @param defaultValue is a default value of preference
 * @param getPreference is preference getter
 */
class PreferenceBool(
    preferenceKey: String,
    defaultValue: Boolean,
    getPreference: () -> SharedPreferences,
    setPreference: ((Boolean) -> Unit)? = null
) : PreferenceBase(preferenceKey, defaultValue, getPreference, setPreference) {

    override val getFunction = SharedPreferences::getBoolean

    override val setFunction = SharedPreferences.Editor::putBoolean
}
