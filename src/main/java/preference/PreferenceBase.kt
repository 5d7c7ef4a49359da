package preference

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A property kept in shared preferences under [preferenceKey]. Without preferences to read (the getter gives
 * null) the property reads as [defaultValue] and writes are dropped; after a write [setPreference] is told the value.
 */
abstract class PreferenceBase(
    private val preferenceKey: String,
    private val defaultValue: Any?,
    private val getPreference: () -> SharedPreferences?,
    private val setPreference: ((Nothing) -> Unit)? = null
) {
    abstract val getFunction: (SharedPreferences, String, Nothing) -> Any?

    abstract val setFunction: (SharedPreferences.Editor, String, Nothing) -> SharedPreferences.Editor

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T {
        val preferences = getPreference() ?: return defaultValue as T
        return (getFunction as (SharedPreferences, String, Any?) -> Any?)(preferences, preferenceKey, defaultValue) as T
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val preferences = getPreference() ?: return
        val editor = (setFunction as (SharedPreferences.Editor, String, Any?) -> SharedPreferences.Editor)(preferences.edit(), preferenceKey, value)
        editor.apply()
        (setPreference as ((Any?) -> Unit)?)?.invoke(value)
    }
}
