/*
 * A compound row that inflates an icon, a value text and a unit text into itself and shows one
 * measurement status. The constructor inflates the binding, reads the styled attributes into the
 * fields below and sizes the layout once. Each updateReading call then sets both texts, shows or
 * hides the icon according to the status, and colours all three views. Text size and width limits
 * are applied only at construction, while the colour is worked out again on each update.
 */
package com.zennotec.gaea.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import app.databinding.ImageTextItemBinding2
import app.injection.AttrIdTable
import com.zennotec.gaea.R
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import app.theme.ThemeColors
import units.MeasurementStatusKt.getStatusColorRes
import units.MeasurementStatusKt.getStatusIconRes

/**
 * Displays a sensor reading with status indicator (icon + value + unit).
 */
class SensorReadingView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: ImageTextItemBinding2

    /**
     * Filled by readAttributes; the initial values act as its fallbacks.
     */
    private var textSize: Float = 0f
    private var minWidth: Float = 0f
    private var indicatorVisible: Boolean = true
    private var unitVisible: Boolean = true
    private var textColour: Int = 0

    companion object {}

    init {
        // Inflating comes first because both readAttributes' consumer updateLayout and every later
        // call touch binding.
        initView(context, attrs, 0)
    }

    private fun resolveTextColour(status: MeasurementStatus): Int {
        // A textColour of 0 counts as unset, so the status colour is used instead; a colour whose
        // int value is 0 cannot be forced.
        return if (textColour != 0) textColour else ThemeColors.getColor(context, getStatusColorRes(status))
    }

    private fun inflateBinding(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ImageTextItemBinding2.inflate(inflater, this, true)!!
    }

    private fun initView(context: Context, attrs: AttributeSet, defStyle: Int) {
        inflateBinding(context)
        readAttributes(context, attrs, defStyle)
        updateLayout()
    }

    private fun applyWidthLimits() {
        // When the indicator is hidden or minWidth is positive, the icon is pinned to minWidth;
        // hidden with minWidth 0 gives a 0 px icon slot.
        if (!indicatorVisible || (minWidth > 0F)) {
            binding.iconImage.maxWidth = minWidth.toInt()
            binding.iconImage.minimumWidth = minWidth.toInt()
        }
    }

    private fun updateLayout() {
        applyWidthLimits()

        // Update text size for main value and bottom unit
        binding.valueText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize,
        )

        binding.titleText.visibility = if (unitVisible) VISIBLE else GONE
        // Unit text is a third of the value size, for example 48 px gives 16 px, with a 12 px top
        // margin from applyUnitMargin.
        binding.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize * 0.33f,
        )
        applyUnitMargin(textSize)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet, defStyle: Int) {
        // The indices below address AttrIdTable.sensorReadingView: 0 is minimum width, 1 is
        // colour, 2 is text size, 3 is indicator, 4 is unit.
        val typedArray = this.context.obtainStyledAttributes(attrs, AttrIdTable.sensorReadingView, defStyle, 0)
        textSize = typedArray.getDimension(2, context.resources.getDimension(R.dimen.sensor_labeled_item_text))
        minWidth = typedArray.getDimension(0, 0F)
        indicatorVisible = typedArray.getBoolean(3, indicatorVisible)
        unitVisible = typedArray.getBoolean(4, unitVisible)
        textColour = typedArray.getColor(1, textColour)
        typedArray.recycle()
    }

    private fun setReadingText(reading: String, unit: String) {
        binding.valueText.text = reading
        binding.titleText.text = unit
    }

    private fun applyUnitMargin(textSize: Float) {
        val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = (textSize * 0.25f).toInt()
        binding.titleText.layoutParams = params
    }

    private fun applyStatusIndicator(status: MeasurementStatus) {
        // The status flag overwrites the indicatorVisible attribute value, and the icon image is
        // only replaced while flagged.
        setIndicatorVisibility(status.isFlagged)
        if (!indicatorVisible) return
        val icon = getStatusIconRes(status)
        binding.iconImage.setImageResource(icon)
    }

    private fun setIndicatorVisibility(visible: Boolean) {
        indicatorVisible = visible
        binding.iconImage.visibility = if (indicatorVisible) VISIBLE else GONE
    }

    private fun setReadingColour(status: MeasurementStatus) {
        val colour = resolveTextColour(status)
        // One colour tints the icon and both texts so they always match.
        ImageViewCompat.setImageTintList(binding.iconImage, ColorStateList.valueOf(colour))
        binding.valueText.setTextColor(colour)
        binding.titleText.setTextColor(colour)
    }

    /**
     * Update the displayed sensor reading and status.
     *
     * @param reading reading text
     * @param unit measurement unit text
     * @param status measurement status
     */
    fun updateReading(reading: String, unit: String, status: MeasurementStatus) {
        setReadingText(reading, unit)
        applyStatusIndicator(status)
        setReadingColour(status)
    }

    /**
     * Reports the value text's baseline so that baseline-aligned parents line up with the number.
     */
    override fun getBaseline(): Int = binding.valueText.baseline

    // Overrides the status-based colour when non-zero
    fun setTextColour(colour: Int) {
        // Nothing is redrawn here; the override is applied on the next updateReading.
        textColour = colour
    }
}
