/*
 * Describes one device for onboarding. The bit mask, full mask and name are fixed at construction,
 * and the onboarding-complete flag is kept in the SharedPreferences that getPreferences returns
 * for this device's bit mask.
 */
package app.onboarding

import android.content.SharedPreferences
import com.zennotec.gaea.utility.preferences.PreferenceBool

class OnboardingDevice(private val bitMaskValue: Long, private val fullMaskValue: Long, private val name: String, getPreferences: (Long) -> SharedPreferences): DeviceDao {
    override fun getFullMask(): Long {
        return fullMaskValue
    }

    override val activeMask: Long
        get() = bitMask and getFullMask()

    override val bitMask: Long
        get() = bitMaskValue

    // Stored in the preferences selected by this device's bit mask.
    override var isOnBoardingComplete: Boolean by PreferenceBool("onboardingComplete", false, {
        getPreferences(bitMask)
    })

    override fun getName(): String {
        return name
    }
}
