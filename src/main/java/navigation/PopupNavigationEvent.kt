/*
 * The configuration screen implements this so its events can show dialogs, range pickers, and
 * empty or error states.
 */
package navigation

import popup.DisplayRangeNumberPopupRequest
import request.RenameRequest
import request.RetryRequest

/** What the configuration screen's events ask of the screen: its dialogs and range pickers. */
interface PopupNavigationEvent {
    fun dismissDialog()

    fun hideError()

    fun reset()

    fun showEmpty()

    fun showCancelled(onCancelled: () -> Unit)

    fun showRename(request: RenameRequest)

    fun showRetry(request: RetryRequest, error: Throwable)

    /**
     * Each of the four range bounds, minimum and maximum of moisture and of nutrient, has its own
     * method. All four take the same request type.
     */
    fun showMoistureRangeMinimumPopup(request: DisplayRangeNumberPopupRequest)

    fun showMoistureRangeMaximumPopup(request: DisplayRangeNumberPopupRequest)

    fun showNutrientRangeMinimumPopup(request: DisplayRangeNumberPopupRequest)

    fun showNutrientRangeMaximumPopup(request: DisplayRangeNumberPopupRequest)
}
