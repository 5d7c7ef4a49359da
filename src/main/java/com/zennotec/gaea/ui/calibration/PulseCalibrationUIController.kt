/*
 * Turns calibration navigation events into Navigation component actions for one fragment. Each
 * overridden callback either navigates, pops the back stack, or first asks the user in a yes/no
 * dialog. The NavController is looked up once, when the object is built from the fragment, so it
 * must be created while the fragment is hosted in a navigation graph.
 */
package com.zennotec.gaea.ui.calibration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zennotec.gaea.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import request.ConfirmationRequest
import navargs.CalibrationArgs
import navigation.ListNavigationEvent as CalibrationNavigator

class PulseCalibrationUIController(private val fragment: Fragment) : CalibrationNavigator {

    private val navController: NavController = fragment.findNavController()

    /**
     * The dialog cannot be dismissed by back or an outside tap. Only Yes runs the action; No just
     * closes the dialog.
     */
    private fun showConfirmationDialog(confirmationAction: () -> Any) {
        AlertDialogBuilder(fragment.requireContext())
            .setCancelable(false)
            .setTitle(R.string.calibration_abort_title)
            .setPositiveButton(R.string.alert_yes) { di, i -> confirmationAction() }
            .setNegativeButton(R.string.alert_no, null)
            .show()
    }

    override fun getHostActivity(): FragmentActivity {
        return fragment.requireActivity()
    }

    override fun refreshList() {
        navController.navigate(R.id.calibrationConfirmFragment, CalibrationArgs(true, true).toBundle())
    }

    override fun showConfirmation(request: ConfirmationRequest) {
        showConfirmationDialog(request.onConfirm)
    }

    override fun setFlag(showConfirmation: Boolean) {
        val destination = navController.currentDestination
        // The user is asked before leaving only on the result screen when the flag is true. On any
        // other destination, or when the flag is false, the back stack is popped at once.
        if (destination?.id == R.id.calibrationResultFragment && showConfirmation) {
            showConfirmationDialog { navController.popBackStack() }
        } else {
            navController.popBackStack()
        }
    }

    override fun showIdle() {
        // The inclusive pop removes the calibration graph itself, so the whole calibration flow is
        // left.
        navController.popBackStack(R.id.calibration_nav_graph, true)
    }

    override fun hideEmpty() {
        navController.navigate(R.id.calibrationMeasureFragment)
    }
}
