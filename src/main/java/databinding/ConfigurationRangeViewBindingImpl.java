/*
 * Binds the range view: a header text and two buttons show parts of a PageTexts value combined
 * with optional labels, and three buttons get click listeners. Each typed setter stores its value
 * and schedules a rebind. executeBindings then writes all values to the views at once.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ConfigurationRangeViewBinding;
import app.ui.configuration.PageTexts;

/** Binding of layout/configuration_range_view: the range's unit, its minimum and maximum buttons and the info button. */
public class ConfigurationRangeViewBindingImpl extends ConfigurationRangeViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long flags = -1L;

    public ConfigurationRangeViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ConfigurationRangeViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 hold the header text, the two buttons and the image button; slot 0 is the
        // root.
        super(bindingComponent, view, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (ImageButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        headerView.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setHeaderText(PageTexts headerText) {
        this.headerText = headerText;
        changed();
    }

    @Override
    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
        changed();
    }

    @Override
    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
        changed();
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener listener) {
        this.primaryClickListener = listener;
        changed();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
        changed();
    }

    @Override
    public void setTertiaryClickListener(View.OnClickListener listener) {
        this.tertiaryClickListener = listener;
        changed();
    }

    /**
     * Shared by every setter and by invalidateAll: it marks the binding dirty and asks for a
     * rebind, so several setter calls before the next frame can be served by one executeBindings.
     */
    private void changed() {
        synchronized (this) {
            flags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables are set only through the typed setters; this generic path rejects every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            flags = 0;
        }
        PageTexts texts = headerText;
        // A null PageTexts clears the header and leaves each button showing only its label.
        headerView.setText(texts != null ? texts.getUnits() : null);
        primaryButton.setText(label(primaryLabel, texts != null ? texts.getMinimum() : null));
        secondaryButton.setText(label(secondaryLabel, texts != null ? texts.getMaximum() : null));
        // Null listeners are passed through too, which removes any earlier listener from the
        // button.
        primaryButton.setOnClickListener(primaryClickListener);
        secondaryButton.setOnClickListener(secondaryClickListener);
        tertiaryButton.setOnClickListener(tertiaryClickListener);
    }

    /**
     * Joins label and value with a space, or falls back to whichever one is present. A label of
     * Min and a value of 5 give "Min 5"; a null value gives the label, a null label gives the
     * value, and both null give null.
     */
    private static String label(String label, String value) {
        if (value == null) {
            return label;
        }
        return label == null ? value : label + " " + value;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return flags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        changed();
    }
}
