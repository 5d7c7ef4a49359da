/*
 * Abstract data binding for a range row of the configuration screen. It holds the inflated header
 * text view, two buttons and an image button as final fields, plus protected fields for the
 * variables. Each setter is abstract, so a concrete subclass decides how a variable reaches the
 * views. The constructor only receives views that were already looked up and passes the local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.configuration.PageTexts;

/** A range of the configuration screen: its unit as header, a button each for its minimum and maximum, an info button. */
public abstract class ConfigurationRangeViewBinding extends ViewDataBinding {
    /**
     * Views fixed at construction, so they never change for the life of the binding.
     */
    public final TextView headerView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton tertiaryButton;

    /**
     * Binding variables; each stays null until its setter runs.
     */
    protected PageTexts headerText;
    protected String primaryLabel;
    protected String secondaryLabel;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    protected View.OnClickListener tertiaryClickListener;

    protected ConfigurationRangeViewBinding(Object bindingComponent, View root, int localFieldCount,
            TextView headerView, Button primaryButton, Button secondaryButton, ImageButton tertiaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    /**
     * The header takes a PageTexts value, not a plain string, unlike the two button labels.
     */
    public abstract void setHeaderText(PageTexts headerText);

    public abstract void setPrimaryLabel(String primaryLabel);

    public abstract void setSecondaryLabel(String secondaryLabel);

    /**
     * One listener per button: primary, secondary and the tertiary image button.
     */
    public abstract void setPrimaryClickListener(View.OnClickListener listener);

    public abstract void setSecondaryClickListener(View.OnClickListener listener);

    public abstract void setTertiaryClickListener(View.OnClickListener listener);
}
