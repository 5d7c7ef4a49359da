/*
 * Holds an input field, progress bar, scroll container and action button for a form with no
 * bindable variables. The constructor takes input, scroll container, progress bar and button, in
 * that order, and stores each in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final Button actionButton;

    protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputField, ScrollView scrollContainer, ProgressBar progressBar,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.scrollContainer = scrollContainer;
        this.actionButton = actionButton;
    }

}
