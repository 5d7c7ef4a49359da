package action

import androidx.fragment.app.Fragment

/** A pending action of a screen's view model, carried out on the screen. */
interface ActionHandler {
    fun handle(fragment: Fragment)
}
