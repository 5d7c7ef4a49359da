/*
 * Custom-drawn view that paints a horizontal bar whose length follows a percentage, with the
 * reading's text either inside the end of the bar or just after it. The constructors read colours,
 * text size, style and shadow from XML, build the paints and measure the empty text. setValue
 * rebuilds the label with a low or high marker, recolours the bar and the outside text for
 * warnings, and remeasures. setBarPercentage sets the bar length. onMeasure sizes the view to the
 * text plus padding and shadow, and onDraw places the bar and label from the current width.
 */
package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.zennotec.gaea.R;
import com.zennotec.gaea.Styleable;

/**
 * A 'progress bar'-esque view which draws a bar underneath text to visualise a sensor reading
 */
public class SensorReadingBarView extends View implements SensorReadingDisplay {

    private int barColor = 0;
    private float textSize = 0;
    private int textStyle = 0;

    /**
     * These defaults apply when XML gives no shadow attributes: opaque black and a radius of 8
     * pixels.
     */
    private int shadowColor = 0xFF000000;
    private float shadowRadius = 8f;

    private String valueText = "";

    private TextPaint labelPaint;
    private TextPaint valuePaint;

    private Paint barPaint;

    private float textWidth;
    private float textHeight;

    /**
     * Percentage of the usable width, kept within 0..100 by setBarPercentage; it starts at 0,
     * which still draws a 1-pixel bar.
     */
    private float barPercentage;

    public SensorReadingBarView(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    @SuppressWarnings("unused")
    public SensorReadingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    @SuppressWarnings("unused")
    public SensorReadingBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    private void updateTextMetrics() {
        Typeface tf = Typeface.defaultFromStyle(textStyle);

        applyTextStyle(labelPaint, tf);
        applyTextStyle(valuePaint, tf);

        labelPaint.setColor(barColor);

        // Width is measured with labelPaint only; both paints share size and typeface, so the same
        // width also holds for text drawn with valuePaint.
        textWidth = labelPaint.measureText(valueText);

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Full line height from the font's top to its bottom, plus leading; onDraw uses this value
        // as the text baseline y.
        textHeight = fm.bottom - fm.top + fm.leading;

        // The shadow is offset downward by half its radius; for example, radius 8 gives a blur of
        // 8 shifted 4 pixels down.
        barPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 2, shadowColor);
    }

    /*
     * Attributes
     */

    private void readAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                Styleable.SensorReadingBarView, defStyle, 0);

        barColor = a.getColor(
                2, barColor);

        textSize = a.getDimension(
                3, textSize);

        textStyle = a.getInt(
                4, textStyle);

        shadowColor = a.getColor(
                0, shadowColor);
        shadowRadius = a.getDimension(
                1, shadowRadius);

        a.recycle();

        // Paints are created after the attributes are read and before updateTextMetrics, which
        // needs the paints as well as textSize, textStyle and barColor.
        labelPaint = createTextPaint();
        valuePaint = createTextPaint();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);

        updateTextMetrics();
    }

    /*
     * Appearance
     */

    private TextPaint createTextPaint() {
        TextPaint paint = new TextPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.LEFT);
        return paint;
    }

    private void applyTextStyle(TextPaint p, Typeface tf) {
        p.setTextSize(textSize);
        p.setTypeface(tf);
    }

    private int getBarColor(boolean warn) {
        int resId = warn ? R.color.badReadingBar : R.color.goodReadingBar;
        return androidx.core.content.ContextCompat.getColor(getContext(), resId);
    }

    private int getValueColor(boolean warn) {
        int resId = warn ? R.color.badReading : R.color.goodReading;
        return androidx.core.content.ContextCompat.getColor(getContext(), resId);
    }

    private String getIndicatorSymbol(boolean lowWarning, boolean highWarning) {
        // Low wins when both flags are set, so a reading flagged both low and high shows only the
        // low marker.
        if (lowWarning) {
            return "▼";
        } else if (highWarning) {
            return "▲";
        } else {
            return "";
        }
    }

    private int getDesiredWidth() {
        // Rounds the text width to the nearest pixel and adds horizontal padding; for example,
        // 40.6 becomes 41. No shadow space is added to the width.
        return (int) (textWidth + .5) + getPaddingStart() + getPaddingEnd();
    }
    private int getDesiredHeight() {
        // Adds the shadow radius below the text so the shadow has room. For example, textHeight
        // 20.3, top and bottom padding 4 each, and radius 8 give (int) 36.8 = 36.
        return (int) (textHeight + .5 + getPaddingTop() + getPaddingBottom() + shadowRadius);
    }

    /**
     * @param measureSpec
     * @param defaultSize
     * @return The size of the view, honoring constraints from measureSpec
     */
    private int measureDimension(int measureSpec, int defaultSize) {
        // With UNSPECIFIED the desired size comes back unchanged. For example, a desired 120 under
        // AT_MOST 100 yields 100, and under EXACTLY 300 yields 300.
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            /* We were told how big to be */
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            /* Can't be bigger than... */
            result = Math.min(defaultSize, specSize);
        } else {
            /* Be whatever you want */
        }

        return result;
    }

    /*
     * SensorReadingDisplay
     */

    /**
     * Set the value to be shown by this View
     *
     * @param valueText       The sensor reading value text
     * @param unitText        The unit text
     * @param lowWarning
     * @param highWarning
     */
    @Override
    public void setValue(String valueText, String unitText, boolean lowWarning, boolean highWarning) {
        String warningSymbol = getIndicatorSymbol(lowWarning, highWarning);
        // The parameter is replaced by the full label from a string resource that combines marker,
        // value and unit; this combined text is what gets measured and drawn.
        valueText = getContext().getString(R.string.sensor_reading_bar_value, warningSymbol, valueText, unitText);
        this.valueText = valueText;

        // Either warning switches both the bar colour and the outside-text colour to the
        // bad-reading colours.
        boolean warn = lowWarning || highWarning;

        barPaint.setColor(getBarColor(warn));
        valuePaint.setColor(getValueColor(warn));

        // Metrics are recomputed so that drawLabel's inside-or-outside choice uses the new text
        // width.
        updateTextMetrics();
        invalidate();
    }

    /*
     * View
     */

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int textX = getPaddingLeft();
        int textY = getPaddingTop();

        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int barWidth = computeBarWidth(viewWidth);

        drawBar(canvas, viewHeight, barWidth);

        drawLabel(canvas, textX, paddingRight, barWidth);
    }

    private int computeBarWidth(int viewWidth) {
        // Usable length leaves room for the shadow on both sides plus one pixel. For example,
        // width 200 and radius 8 give 183, and at 50 percent (int) 91.5 = 91, returned as 92, so
        // even 0 percent draws 1 pixel.
        float maxBarWidth = viewWidth - 1f - shadowRadius * 2;
        int barWidth = (int) (maxBarWidth * (barPercentage / 100f));
        return barWidth + 1;
    }

    private void drawLabel(Canvas canvas, int textX, int paddingRight, int barWidth) {
        // The label goes inside only if the text plus both paddings fits within the bar, and it is
        // then right-aligned to end paddingRight before the bar's end. For example, bar 92, text
        // 40 and paddings of 4 give x = 48, drawn in labelPaint's barColor; otherwise the text
        // starts textX after the bar, in valuePaint's good or bad colour.
        if (textWidth + textX + paddingRight < barWidth) {
            // Label inside the bar, aligned to its end
            canvas.drawText(valueText, textX + (barWidth - (textWidth + textX + paddingRight)), textHeight, labelPaint);
        } else {
            // Label after the bar
            canvas.drawText(valueText, barWidth + textX, textHeight, valuePaint);
        }
    }

    private void drawBar(Canvas canvas, int height, int barWidth) {
        // The bar is shifted right by shadowRadius and stops shadowRadius above the bottom,
        // leaving room for the shadow. For example, bar width 92, radius 8 and height 36 give a
        // rectangle from (8,0) to (100,28).
        canvas.drawRect(shadowRadius, 0, barWidth
                + shadowRadius, height - shadowRadius, barPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getDesiredWidth();
        int desiredHeight = getDesiredHeight();

        int width = measureDimension(widthMeasureSpec, desiredWidth);
        int height = measureDimension(heightMeasureSpec, desiredHeight);

        setMeasuredDimension(width, height);
    }

    /**
     * Set the width of the 'progress bar' with respect to the view, clamped to 0..100.
     *
     * @param barPercentage
     */
    public void setBarPercentage(float barPercentage) {
        // For example, 150 becomes 100 and -5 becomes 0; only a redraw is requested, since the
        // measured size does not depend on the percentage.
        this.barPercentage = barPercentage;
        if (this.barPercentage < 0) {
            this.barPercentage = 0;
        } else if (this.barPercentage > 100) {
            this.barPercentage = 100;
        }
        invalidate();
    }
}
