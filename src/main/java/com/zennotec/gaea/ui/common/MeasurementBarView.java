/*
 * Custom view that draws a horizontal bar whose length is a percentage of the view width, plus a
 * text label made of a status arrow, a value and a unit. The constructor sets defaults, then reads
 * XML attributes, builds the typeface and configures the paints, in that order, because each step
 * uses fields set by the step before. Setters store the new value and call invalidate, so onDraw
 * recomputes the bar width and redraws the bar and label. onMeasure sizes the view from the
 * label's text width and the font's line height within the parent's measure spec.
 */
package com.zennotec.gaea.ui.common;


import units.MeasurementStatusKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import app.theme.ThemeColors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *  A fully draw-able measurement bar with color, percentage and text.
 */
public final class MeasurementBarView extends View {

    public static final Companion Companion = new Companion(null);

    private final Paint barPaint;
    /**
     * Null until set; the setter stores a value clamped to 0..100, and barWidth treats null as 0.
     */
    private Float barPercentage;
    /**
     * Used as the bar's left inset, the gap under the bar, the shadow blur radius and, halved, the
     * shadow's y offset.
     */
    private float barPadding;
    private int shadowColor;
    private MeasurementStatus measurementStatus;
    private String measurement;
    private String measurementUnit;
    /**
     * Line height from font metrics (bottom - top + leading), used as the text baseline y and
     * inside getDesiredHeight.
     */
    private float textHeight;
    /**
     * Stays 0 unless the XML attribute provides a dimension.
     */
    private float textSize;
    private int textColor;
    /**
     * labelPaint draws text that fits inside the bar in textColor; valuePaint draws text placed
     * past the bar end and is recolored from the status on each such draw.
     */
    private TextPaint labelPaint;
    private TextPaint valuePaint;

    private Typeface typeface;
    private int typefaceStyle;

    public MeasurementBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These defaults are overwritten by readAttributes only when the XML sets the matching
        // attribute.
        this.shadowColor =  -16777216;
        this.barPadding = (float)8;
        TextPaint labelTextPaint = new TextPaint();
        labelTextPaint.setFlags(1);
        labelTextPaint.setTextAlign(Paint.Align.LEFT);
        this.labelPaint = labelTextPaint;
        TextPaint valueTextPaint = new TextPaint();
        valueTextPaint.setFlags(1);
        valueTextPaint.setTextAlign(Paint.Align.LEFT);
        this.valuePaint = valueTextPaint;
        this.barPaint = new Paint();
        this.measurementStatus = MeasurementStatus.Good;
        // defStyleAttr 0 means no theme style attribute is consulted.
        this.initialize(attrs, 0);
    }


    /**
     * Rounds half up before adding start and end padding, e.g. a text width of 57.6 with paddings
     * 8 and 8 gives 58 + 16 = 74.
     */
    private final int textWidthWithPadding(float textWidth) {
        return (int)((double)textWidth + 0.5D) + this.getPaddingStart() + this.getPaddingEnd();
    }

    private final void drawBar(Canvas canvas, int desiredHeight, int drawableWidth) {
        Paint paint = this.barPaint;
        MeasurementStatus status = this.measurementStatus;
        // A flagged status uses the error secondary color, otherwise the tertiary text color; a
        // null status counts as not flagged.
        paint.setColor(this.resolveBarColor(status != null ? status.isFlagged() : false));
        float padding = this.barPadding;
        // The rect spans x from padding to width plus padding and y from 0 to the view height
        // minus padding, leaving a bottom gap of barPadding.
        canvas.drawRect(padding, (float)0, (float)drawableWidth + padding, (float)desiredHeight - padding, this.barPaint);
    }

    private final void drawLabel(Canvas canvas, int paddingLeft, int paddingRight, int drawableWidth) {
        String text = this.getText();
        float textlen = this.measureText(text);
        float requiredWidth = (float) paddingLeft + textlen + (float) paddingRight;
        float barEnd = (float) drawableWidth;
        // The label fits inside the bar, so it is placed to end paddingRight before the bar end,
        // e.g. bar 93, paddings 4 and 4, text 40: required 48, x = 93 - 48 + 4 = 49, and the text
        // ends at 89.
        if (requiredWidth < barEnd) {
            canvas.drawText(text, barEnd - requiredWidth + (float) paddingLeft, this.textHeight, this.labelPaint);
        } else {
            // The label is too long for the bar, so it is drawn just past the bar end with
            // valuePaint, in the error primary color when flagged and the secondary text color
            // otherwise.
            Paint paint = (Paint) this.valuePaint;
            MeasurementStatus status = this.measurementStatus;
            paint.setColor(this.resolveTextColor(status != null ? status.isFlagged() : false));
            canvas.drawText(text, (float) (paddingLeft + drawableWidth), this.textHeight, (Paint) this.valuePaint);
        }
    }


    /**
     * E.g. width 201, padding 8, 50%: (200 - 16) * 0.5 = 92, plus 1 gives 93; at 0% or a null
     * percentage the result is 1.
     */
    private final int barWidth(int viewWidth) {
        viewWidth -= 1;
        float available = (float)viewWidth - this.barPadding * (float)2;
        Float percentage = this.barPercentage;
        return (int)(available * ((percentage != null ? percentage : (float)0) / (float)100)) + 1;
    }

    private final int resolveTextColor(boolean warning) {
        int colorRes = warning ? R.color.designAltErrorPrimary : R.color.textColorSecondary;
        return ThemeColors.getColor(this.getContext(), colorRes);
    }

    private final int resolveBarColor(boolean warning) {
        int colorRes = warning ? R.color.designAltErrorSecondary : R.color.textColorTertiary;
        return ThemeColors.getColor(this.getContext(), colorRes);
    }

    private final float measureText(String text) {
        return this.labelPaint.measureText(text);
    }

    /**
     * The 0.5 makes the int cast round; e.g. textHeight 20.3, paddings 4 and 4, barPadding 8 gives
     * (int) 36.8 = 36.
     */
    private final int getDesiredHeight() {
        return (int)(this.textHeight + 0.5D + (float)this.getPaddingTop() + (float)this.getPaddingBottom() + this.barPadding);
    }

    public final Float getBarPercentage() {
        return this.barPercentage;
    }

    public final String getMeasurement() {
        return this.measurement;
    }

    public final MeasurementStatus getMeasurementStatus() {
        return this.measurementStatus;
    }

    public final String getMeasurementUnit() {


        return this.measurementUnit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The width depends on the current size and percentage, so it is recomputed on every draw.
        int drawableWidth = this.barWidth(this.getWidth());
        this.drawBar(canvas, this.getHeight(), drawableWidth);
        this.drawLabel(canvas, this.getPaddingLeft(), this.getPaddingRight(), drawableWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired width is the label's width plus horizontal padding; the desired height is
        // one text line plus vertical padding and barPadding.
        int measuredWidth = this.measureDimension(widthMeasureSpec, this.textWidthWithPadding(this.measureText(this.getText())));
        this.setMeasuredDimension(measuredWidth, this.measureDimension(heightMeasureSpec, this.getDesiredHeight()));
    }


    /**
     * E.g. measurement "12" and unit "kg" give the status arrow + " 12 kg"; a null status uses the
     * Good arrow, and a null value or unit becomes empty while both spaces stay.
     */
    private final String getText() {
        StringBuilder sb = new StringBuilder();
        MeasurementStatus status = measurementStatus;
        String arrow = status != null ? MeasurementStatusKt.getStatusArrow(status) : null;
        sb.append(arrow != null ? arrow : MeasurementStatusKt.getStatusArrow(MeasurementStatus.Good)).append(' ')
            .append(measurement != null ? measurement : "").append(' ').append(measurementUnit != null ? measurementUnit : "");
        return sb.toString();
    }

    /**
     * EXACTLY takes the spec size, AT_MOST takes the smaller of the desired and spec sizes, and
     * any other mode takes the desired size unchanged.
     */
    private final int measureDimension(int measureSpec, int desiredSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result = 0;
        switch(mode) {
            case MeasureSpec.EXACTLY:
                result = MeasureSpec.getSize(measureSpec);
                break;
            case MeasureSpec.AT_MOST:
                int specSize = MeasureSpec.getSize(measureSpec);
                // Under AT_MOST, a desired size of 0 takes the whole spec size instead.
                if (desiredSize == 0) {
                    desiredSize = specSize;
                }

                result = Math.min(desiredSize, specSize);
                break;
            default:
                result = desiredSize;
        }

        return result;
    }

    /**
     * Order matters: initTypeface needs textSize and typefaceStyle from the attributes, and
     * setupPaints needs textColor, barPadding and shadowColor.
     */
    private final void initialize(AttributeSet attrs, int defStyleAttr) {
        this.readAttributes(attrs, defStyleAttr);
        this.initTypeface();
        this.setupPaints();
    }


    private final void applyTypeface(TextPaint paint, Typeface typeface) {
        paint.setTextSize(this.textSize);
        paint.setTypeface(typeface);
    }

    private final void readAttributes(AttributeSet attrs, int defStyle) {
        int defStyleRes = 0;
        // Indices 0 to 4 are positions in the MeasurementBarView styleable array, and each read
        // falls back to the field's current value.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.MeasurementBarView, defStyle, defStyleRes);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        this.textColor = typedArray.getColor(2, this.textColor);
        this.textSize = typedArray.getDimension(3, this.textSize);
        this.typefaceStyle = typedArray.getInt(4, this.typefaceStyle);
        this.shadowColor = typedArray.getColor(0, this.shadowColor);
        this.barPadding = typedArray.getDimension(1, this.barPadding);
        // Recycled once all values are read; the TypedArray must not be used afterwards.
        typedArray.recycle();
    }

    private final void setupPaints() {
        this.barPaint.setAntiAlias(true);
        TextPaint paint = this.labelPaint;
        paint.setColor(this.textColor);
        // The shadow is blurred by barPadding and shifted down by half of it, e.g. padding 8 gives
        // radius 8 and offset 4.
        this.barPaint.setShadowLayer(this.barPadding, 0.0F, barPadding / 2, this.shadowColor);
    }

    /**
     * Both paints get the same size and typeface; the null checks throw if defaultFromStyle gave
     * null, and textHeight is then taken from labelPaint's metrics.
     */
    private final void initTypeface() {
        this.typeface = Typeface.defaultFromStyle(this.typefaceStyle);
        TextPaint paint = this.labelPaint;
        Typeface face = this.typeface;
        if (face == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeface");
        }

        this.applyTypeface(paint, face);
        paint = this.valuePaint;
        face = this.typeface;
        if (face == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeface");
        }

        this.applyTypeface(paint, face);
        Paint.FontMetrics metrics = this.labelPaint.getFontMetrics();
        this.textHeight = metrics.bottom - metrics.top + metrics.leading;
    }

    /**
     * E.g. null or -5 become 0, 150 becomes 100 and 42 stays 42; the view then redraws.
     */
    public final void setBarPercentage(Float barPercentage) {
        Float clamped;
        if (barPercentage == null) {
            clamped = (float)0;
        } else if (barPercentage < (float)0) {
            clamped = (float)0;
        } else {
            clamped = (float)100;
            if (barPercentage > (float)100) {
                barPercentage = clamped;
            }

            clamped = barPercentage;
        }

        this.barPercentage = clamped;
        this.invalidate();
    }

    public final void setMeasurement(String measurement) {
        this.measurement = measurement;
        this.invalidate();
    }

    public final void setMeasurementStatus(MeasurementStatus measurementStatus) {
        this.measurementStatus = measurementStatus;
        this.invalidate();
    }

    public final void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
        this.invalidate();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
