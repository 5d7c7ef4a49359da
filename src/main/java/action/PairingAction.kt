package action

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zennotec.gaea.R
import pairing.event.PairingNavigation

/** What the pair screen does on the pairing wizard's events: stays on the paired page, goes on to measure, or goes back. */
class PairingAction(private val fragment: Fragment) : PairingNavigation {
    override fun onPaired() {
    }

    override fun onPairingCancelled() {
        fragment.findNavController().popBackStack()
    }

    override fun onPendingCancelled() {
        fragment.findNavController().navigate(R.id.action_global_measure)
    }
}
