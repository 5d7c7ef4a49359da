/*
 * Binds a single message string into a TextView inside a ConstraintLayout row. setText stores the
 * string in the mText field inherited from ItemBaseBinding, sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bits and writes the text when that bit or the
 * full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.TextViewBindings;

public class MessageTextBinding extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout container;
    private final TextView messageView;

    // Invalidate flags
    private long dirtyFlags = -1L;

    /**
     * Maps the two views, root container and message text. No includes and no id-only views are
     * involved.
     */
    public MessageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private MessageTextBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // Local field count 0, because this binding observes no observable fields.
        super(bindingComponent, view, 0);

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        messageView = (TextView) bindings[1];
        messageView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 20 is the text variable. Any other id returns false so the caller knows it was not
        // handled.
        if (20 == variableId) {
            setText((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String text) {
        // mText is declared in ItemBaseBinding. executeBindings reads it after the dirty bits are
        // taken.
        mText = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String message;
        {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            message = mText;
            // Mask 3 covers the text bit and the full-invalidation bit. setTextIfChanged is given
            // null text as is when setText has not been called.
            if ((dirtyFlags & 3) != 0) {
                TextViewBindings.setTextIfChanged(messageView, message);
            }
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the text onto the view on the first pass even before setText is called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
}
