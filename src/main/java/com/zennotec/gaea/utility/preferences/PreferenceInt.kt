package com.zennotec.gaea.utility.preferences

import android.content.SharedPreferences
import preference.PreferenceBase

/**
 * Integer shared preference
 *
 * @param preferenceKey is name of preference
 * @param defaultValue is a default value of preference
 * @param getPreference is preference getter
 */
class PreferenceInt(
    preferenceKey: String,
    defaultValue: Int,
    getPreference: () -> SharedPreferences,
    setPreference: ((Int) -> Unit)? = null
) : PreferenceBase(preferenceKey, defaultValue, getPreference, setPreference) {

    override val getFunction = SharedPreferences::getInt

    override val setFunction = SharedPreferences.Editor::putInt
}
