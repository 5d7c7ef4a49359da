/*
 * Declares the binding type for a result details layout: ten non-null view references, two
 * variables (a title string and a PageTexts item), and abstract setters for them. The base stores
 * the views passed in by the subclass constructor and forwards the rest to ViewDataBinding.
 * Writing values into the views is left to the subclass's binding pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.configuration.PageTexts;

public abstract class ResultDetailsBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    protected String title;
    /**
     * Both variables are written only through the setters and stay null until set. The subclass
     * reads them when it binds.
     */
    protected PageTexts item;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored as given,
     * with no check.
     */
    protected ResultDetailsBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,androidx.constraintlayout.widget.Guideline guideline
        ,android.widget.TextView firstText
        ,android.widget.TextView secondText
        ,android.widget.TextView thirdText
        ,android.widget.TextView fourthText
        ,android.view.View firstDivider
        ,android.widget.TextView labelText
        ,android.view.View secondDivider
        ,android.widget.TextView extraText
        ,android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstDivider = firstDivider;
        this.labelText = labelText;
        this.secondDivider = secondDivider;
        this.extraText = extraText;
        this.titleText = titleText;
    }

    // variable setters
    public abstract void setTitle(@Nullable String title);
    public abstract void setItem(@Nullable PageTexts item);
}
