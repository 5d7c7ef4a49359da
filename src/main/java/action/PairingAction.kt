package action

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zennotec.gaea.R
import pairing.event.PairingNavigation

/** What the pair screen does on the pairing wizard's events: goes back to update the firmware, goes on to measure, or goes back. */
class PairingAction(private val fragment: Fragment) : PairingNavigation {
    /** The sensor needs its firmware first (legacy firmware, or found in its bootloader): the discover screen opens the update. */
    override fun onPaired() {
        val navController = fragment.findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set("result_update_required", args.PairDeviceArgs.fromBundle(fragment.requireArguments()).device)
        navController.popBackStack()
    }

    override fun onPairingCancelled() {
        fragment.findNavController().popBackStack()
    }

    override fun onPendingCancelled() {
        fragment.findNavController().navigate(R.id.action_global_measure)
    }
}
