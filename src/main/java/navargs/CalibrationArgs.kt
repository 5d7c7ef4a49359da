package navargs

import android.os.Bundle

/** The arguments a calibration step hands the next one: whether the info screens show, and that it comes from the calibration. */
class CalibrationArgs(val showInfoScreens: Boolean, val fromCalibration: Boolean) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("showInfoScreens", showInfoScreens)
        bundle.putBoolean("fromCalibration", fromCalibration)
        return bundle
    }
}
