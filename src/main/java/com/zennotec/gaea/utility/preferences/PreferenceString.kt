package com.zennotec.gaea.utility.preferences

import android.content.SharedPreferences
import preference.PreferenceBase

/**
 * String shared preference
 *
 * @param preferenceKey is name of preference
 * @param defaultValue is a default value of preference
 * @param getPreference is preference getter
 */
class PreferenceString(
    preferenceKey: String,
    defaultValue: String?,
    getPreference: () -> SharedPreferences?,
    setPreference: ((String?) -> Unit)? = null
) : PreferenceBase(preferenceKey, defaultValue, getPreference, setPreference) {

    override val getFunction = SharedPreferences::getString

    override val setFunction = SharedPreferences.Editor::putString
}
