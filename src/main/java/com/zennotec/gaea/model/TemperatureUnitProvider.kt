/*
 * Gives the user's temperature unit, stored as a string in the private user settings preferences,
 * and falls back to Celsius.
 */
package com.zennotec.gaea.model

import android.content.Context
import com.zennotec.gaea.utility.preferences.PreferenceString

class TemperatureUnitProvider(private val context: Context) : app.preferences.UiPreferenceStore {

    private val temperatureUnitString : String? by PreferenceString(
        "temperatureUnit",
        "Celsius",
        {
            context.getSharedPreferences(
                "com.zennotec.gaea.user.settings",
                Context.MODE_PRIVATE
            )
        }
    )

    override val temperatureUnit: TemperatureUnit
        get() {

            val typeName = temperatureUnitString
            return if (typeName != null) {
                // The stored text must match a TemperatureUnit constant name exactly, or valueOf
                // throws IllegalArgumentException; a null value gives Celsius.
                TemperatureUnit.valueOf(typeName)
            } else TemperatureUnit.Celsius
        }
}
