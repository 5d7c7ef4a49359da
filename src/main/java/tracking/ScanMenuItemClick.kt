package tracking

import app.analytics.AnalyticsEvent

/** The person tapped the scan item of the discover screen's menu. */
class ScanMenuItemClick : AnalyticsEvent {
    override fun getName(): String = "scan_menu_item_click"

    override fun getParameters(): List<Any> = emptyList()
}
