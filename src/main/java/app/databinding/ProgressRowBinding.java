/*
 * Holds typed references to a label and a progress bar of a row layout with no bound variables;
 * the protected constructor stores the views a subclass resolves.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ProgressRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView labelView;
    @NonNull
    public final ProgressBar progressBar;

    protected ProgressRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.progressBar = progressBar;
    }

}
