/*
 * Holds typed references to a count text, a divider and a label text of one inflated layout, plus
 * three abstract setters whose values sit in the protected fields below; a subclass must implement
 * the setters and turn those fields into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CounterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView countView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelView;

    /**
     * The local field count goes straight to the androidx ViewDataBinding base, and the three
     * views are stored as given.
     */
    protected CounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countView
        , View divider
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.divider = divider;
        this.labelView = labelView;
    }

    public abstract void setCount(int Count);


    protected int mCount;

    public abstract void setEnabled(boolean Enabled);


    protected boolean mEnabled;

    public abstract void setPosition(int Position);


    protected int mPosition;

}
