package app.preferences

import com.zennotec.gaea.model.TemperatureUnit

/** The user's display preferences. */
interface UiPreferenceStore {
    val temperatureUnit: TemperatureUnit
}
