package app.ui.configuration

/** A range as the screens show it: its minimum, its maximum and their unit. */
data class PageTexts(val minimum: String, val maximum: String, val units: String) {
    val firstText: String get() = minimum
    val secondText: String get() = units
    val fourthText: String get() = maximum
    val caption: String get() = minimum
    val hint: String get() = maximum
}
