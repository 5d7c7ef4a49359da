package app.onboarding

/**
 * A device's onboarding state as OnboardingDevice keeps it: its name, its bit mask and the full mask, and whether
 * its onboarding is complete.
 */
interface DeviceDao {
    fun getFullMask(): Long
    val activeMask: Long
    val bitMask: Long
    var isOnBoardingComplete: Boolean
    fun getName(): String
}
