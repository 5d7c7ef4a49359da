package app.bluetooth

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The outcome of a save that the screen acknowledges by leaving: it goes back to where it was opened from. */
class Acknowledged {
    fun handle(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }
}
