package preference

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A property kept in shared preferences under [preferenceKey]: reading returns the stored value or [defaultValue]
 * through [getFunction]; writing stores it through [setFunction] and then hands it to [setPreference], if given.
 * The property's declared type is the type of the stored value.
 */
@Suppress("UNCHECKED_CAST")
abstract class PreferenceBase(
    private val preferenceKey: String,
    private val defaultValue: Any?,
    private val getPreference: () -> SharedPreferences,
    private val setPreference: ((Nothing) -> Unit)? = null
) {

    abstract val getFunction: Function3<SharedPreferences, String, Nothing, Any?>

    abstract val setFunction: Function3<SharedPreferences.Editor, String, Nothing, SharedPreferences.Editor>

    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T =
        (getFunction as (SharedPreferences, String, Any?) -> Any?)(getPreference(), preferenceKey, defaultValue) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = getPreference().edit()
        (setFunction as (SharedPreferences.Editor, String, Any?) -> SharedPreferences.Editor)(editor, preferenceKey, value)
        editor.apply()
        (setPreference as ((Any?) -> Unit)?)?.invoke(value)
    }
}
