/*
 * Abstract base for a label/value row. It holds the Guideline and the two TextViews handed in by a
 * subclass constructor, plus the two strings that the subclass's setLabel and setValue store and
 * its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    // variables
    protected String labelText;
    /**
     * Written by setValue and shown unchanged, unlike the label, which gets a colon added when it
     * is displayed.
     */
    protected String valueText;

    protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setLabel(@Nullable String labelText);

    public abstract void setValue(@Nullable String valueText);

}
