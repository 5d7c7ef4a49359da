/*
 * Shows a label string and a value string in two TextViews, adding a colon after the label.
 * setLabel and setValue store the string, set a dirty bit, notify observers and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the TextViews whose
 * inputs changed. Bit 0x1 is the value, 0x2 the label, and 0x4 a full refresh set by
 * invalidateAll, which the constructor calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.TextViewBindings;

public class LabelFormBinding extends LabelPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3, the Guideline, is found by this resource id rather than by a binding tag.
        sViewsWithIds.put(2131362126, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1;

    public LabelFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the two TextViews at 1 and 2, and the Guideline at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LabelFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the binding markers the layout left on these views.
        this.labelView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 45 and 22 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (45 == variableId) {
            setValue((java.lang.String) variable);
        } else if (22 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String ValueText) {
        this.valueText = ValueText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueText = this.valueText;
        java.lang.String labelText = this.labelText;
        java.lang.String labelTextColon = null;

        // Mask 0x6 matches the label bit or the full-refresh bit. For example, setLabel("Depth")
        // alone leaves 0x2, so labelView gets "Depth:" while mask 0x5 fails and valueView is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            labelTextColon = ((labelText) + (":"));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindings.setTextIfChanged(this.labelView, labelTextColon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setTextIfChanged(this.valueView, valueText);
        }
    }

}
