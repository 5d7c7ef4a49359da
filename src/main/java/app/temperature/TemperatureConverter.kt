/*
 * Converts a temperature using the unit chosen in user settings. Each convert call reads the
 * stored unit name, finds that unit's conversion provider in the injected map, and applies the
 * conversion. When the unit has no entry, or its provider yields null, the input comes back
 * unchanged.
 */
package app.temperature

import android.content.Context
import android.content.SharedPreferences
import com.zennotec.gaea.model.TemperatureUnit
import com.zennotec.gaea.utility.preferences.PreferenceString
import f4.TemperatureConversion
import javax.inject.Provider
import k2.UnitConverter

class TemperatureConverter (private val context: Context, private val temperaturePreferenceMapper: Map<TemperatureUnit, Provider<TemperatureConversion>>) : UnitConverter {
    override fun convert(value: Double): Double {
        // A new preference wrapper is built on every call, so a changed unit setting affects the
        // next conversion.
        val temperatureUnit = PreferenceString("temperatureUnit", "Celsius", { getSettings(context) })
        val unitString = readUnitString(temperatureUnit)
        // A null stored value falls back to Celsius, but a stored string that names no
        // TemperatureUnit constant makes valueOf throw IllegalArgumentException.
        val unit: TemperatureUnit = TemperatureUnit.valueOf(unitString ?: "Celsius")
        val temperatureConverterFactory: Provider<TemperatureConversion>? = temperaturePreferenceMapper[unit]

        return temperatureConverterFactory?.let { factory ->
            factory.get()?.let { converter ->
                converter.convertTemperature(value)
            }
        } ?: value
    }

    private fun getSettings(context: Context): SharedPreferences =
        context.getSharedPreferences("com.zennotec.gaea.user.settings", Context.MODE_PRIVATE)


    private fun readUnitString(preferenceString: PreferenceString): String? {
        // The local delegated property reads the preference at the moment it is accessed.
        val temperatureUnitString: String? by preferenceString
        return temperatureUnitString
    }
}
