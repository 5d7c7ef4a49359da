package options

import app.dialog.LabeledItem

/** One value of a range picker with its label. */
data class ConfigurationOption(val value: Float, private val text: String) : LabeledItem {
    override fun getLabel(): String = text
}
