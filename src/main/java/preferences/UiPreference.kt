/*
 * Reads the temperature unit from private shared preferences and streams it. Each subscription
 * registers its own change listener, emits the current unit at once, emits again whenever that key
 * changes, and unregisters the listener on cancel.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import com.zennotec.gaea.model.TemperatureUnit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The display settings of the user settings ("com.zennotec.gaea.user.settings") as streams: the temperature unit,
 * emitted now and again each time the settings screen changes it.
 */
class UiPreference(context: Context) {
    private val settings: SharedPreferences =
        context.getSharedPreferences("com.zennotec.gaea.user.settings", Context.MODE_PRIVATE)

    fun observeTemperatureUnit(): Flowable<TemperatureUnit> = Flowable.create<TemperatureUnit>({ emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == TEMPERATURE_UNIT_KEY) emitter.onNext(temperatureUnit())
        }
        // Emitting before registering gives a new subscriber a value at once; distinctUntilChanged
        // drops a rewrite of the same unit.
        emitter.onNext(temperatureUnit())
        settings.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { settings.unregisterOnSharedPreferenceChangeListener(listener) }
    }, BackpressureStrategy.LATEST).distinctUntilChanged()

    fun get(): Flowable<TemperatureUnit> = observeTemperatureUnit()

    /**
     * A missing key gives Celsius; a stored string that names no constant makes valueOf throw.
     */
    fun temperatureUnit(): TemperatureUnit =
        settings.getString(TEMPERATURE_UNIT_KEY, null)?.let { TemperatureUnit.valueOf(it) } ?: TemperatureUnit.Celsius

    private companion object {
        const val TEMPERATURE_UNIT_KEY = "temperatureUnit"
    }
}
