package com.zennotec.gaea.utility.preferences

import android.content.SharedPreferences
import preference.PreferenceBase

/**
 * Long shared preference
 *
 * @param preferenceKey is name of preference
 * @param defaultValue is a default value of preference
 * @param getPreference is preference getter
 */
class PreferenceLong(
    preferenceKey: String,
    defaultValue: Long,
    getPreference: () -> SharedPreferences,
    setPreference: ((Long) -> Unit)? = null
) : PreferenceBase(preferenceKey, defaultValue, getPreference, setPreference) {

    override val getFunction = SharedPreferences::getLong

    override val setFunction = SharedPreferences.Editor::putLong
}
