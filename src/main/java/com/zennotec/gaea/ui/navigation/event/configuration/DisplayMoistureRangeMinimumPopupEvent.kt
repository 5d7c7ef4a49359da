/*
 * Carries a current moisture minimum and a Float callback for a popup, offering the moisture range
 * options minus the last. It names showMoistureRangeMinimumPopup on PopupNavigationEvent as the
 * presenter.
 */
package com.zennotec.gaea.ui.navigation.event.configuration

import com.zennotec.gaea.ui.measurement.configuration.ConfigurationRangeType
import navigation.PopupNavigationEvent
import options.ConfigurationOption

internal class DisplayMoistureRangeMinimumPopupEvent(
    private val value: Float,
    private val confirmationAction: (Float) -> Unit,
) :
    ConfigurationState {
    override fun getRange(): (Float) -> Unit {
        return confirmationAction
    }

    override fun getValue(): Float {
        return value
    }

    /**
     * With options a, b, c the popup gets a, b. One option or none gives an empty list.
     */
    override fun getOptions(): List<ConfigurationOption> {
        // Every range option except the last one
        return getRangeRequests(ConfigurationRangeType.MoistureRange).dropLast(1)
    }

    override fun getPresenter() = PopupNavigationEvent::showMoistureRangeMinimumPopup
}
