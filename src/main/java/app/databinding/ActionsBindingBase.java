/*
 * Declares the shared shape of a data binding for a screen with thirteen views and six bindable
 * variables. It holds public final references to the views, protected fields for the variable
 * values, and abstract setters that a concrete subclass implements to store a value and schedule a
 * rebind. Callers reach the views through the fields and push data only through the setters, and
 * nothing in this base class writes to a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.configuration.PageTexts;

/**
 * Every view field is final and marked non-null, so a subclass must supply all thirteen to the
 * constructor, and none can be swapped after construction.
 */
public abstract class ActionsBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.widget.ImageButton menuButton;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView captionText;
    // variables
    protected View.OnClickListener primaryClickListener;
    /**
     * These protected fields only hold what the setters last received, so reading them updates no
     * view. As object fields they are null until a setter runs.
     */
    protected String primaryLabel;
    protected View.OnClickListener secondaryClickListener;
    protected String secondaryLabel;
    protected PageTexts item;
    protected View.OnClickListener tertiaryClickListener;

    /**
     * localFieldCount is forwarded to ViewDataBinding and sets how many observable slots a
     * subclass may register. The view arguments are stored in the order given, with no checks.
     */
    protected ActionsBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,androidx.constraintlayout.widget.Guideline guideline
        ,android.view.View firstDivider
        ,android.widget.ImageButton menuButton
        ,android.view.View separator
        ,android.widget.TextView titleText
        ,android.view.View bottomDivider
        ,android.widget.TextView subtitleText
        ,android.widget.TextView valueText
        ,android.widget.TextView extraText
        ,android.widget.TextView unitText
        ,android.widget.TextView footerText
        ,android.widget.TextView hintText
        ,android.widget.TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.firstDivider = firstDivider;
        this.menuButton = menuButton;
        this.separator = separator;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.unitText = unitText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.captionText = captionText;
    }

    // variable setters
    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);
    /**
     * Each setter accepts null, and what a null value shows on screen is decided by the
     * implementing subclass.
     */
    public abstract void setPrimaryLabel(@Nullable String primaryLabel);
    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);
    public abstract void setSecondaryLabel(@Nullable String secondaryLabel);
    public abstract void setItem(@Nullable PageTexts item);
    public abstract void setTertiaryClickListener(@Nullable View.OnClickListener tertiaryClickListener);
}
