/*
 * Builds the global actions, without arguments, that take the app to the main graph or back to the
 * login root.
 */
package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zennotec.gaea.R

/** Global actions of the navigation graphs. */
class NavigationActions {
    companion object {
        fun toMain(): NavDirections = ActionOnlyNavDirections(R.id.toMain)

        fun toLoginRoot(): NavDirections = ActionOnlyNavDirections(R.id.toLoginRoot)
    }
}
