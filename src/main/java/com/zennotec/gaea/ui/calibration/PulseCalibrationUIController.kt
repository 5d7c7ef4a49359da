package com.zennotec.gaea.ui.calibration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zennotec.gaea.R
import common.AlertDialogBuilder
import confirmation.ConfirmationRequest
import navargs.CalibrationArgs
import navigator.CalibrationNavigator

class PulseCalibrationUIController(private val fragment: Fragment) : CalibrationNavigator {

    private val navController: NavController = fragment.findNavController()

    private fun showConfirmationDialog(confirmationAction: () -> Any) {
        AlertDialogBuilder(fragment.requireContext())
            .setCancelable(false)
            .setTitle(R.string.calibration_abort_title)
            .setPositiveButton(R.string.alert_yes) { di, i -> confirmationAction() }
            .setNegativeButton(R.string.alert_no)
            .show()
    }

    override fun getHostActivity(): FragmentActivity {
        return fragment.requireActivity()
    }

    override fun navigateToNextStep() {
        navController.navigate(R.id.calibrationConfirmFragment, CalibrationArgs(true, true).toBundle())
    }

    override fun showConfirmationRequest(request: ConfirmationRequest) {
        showConfirmationDialog(request.action)
    }

    override fun navigateToPreviousStep(showConfirmation: Boolean) {
        val destination = navController.currentDestination
        if (destination?.id == R.id.calibrationResultFragment && showConfirmation) {
            showConfirmationDialog { navController.popBackStack() }
        } else {
            navController.popBackStack()
        }
    }

    override fun navigateToReview() {
        navController.popBackStack(R.id.calibrationReviewFragment, true)
    }

    override fun navigateToMeasure() {
        navController.navigate(R.id.calibrationMeasureFragment)
    }
}
