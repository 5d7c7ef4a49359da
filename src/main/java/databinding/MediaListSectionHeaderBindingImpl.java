/*
 * Binds a section header whose count text, divider and position label follow three variables, each
 * with its own dirty bit. setCount, setEnabled and setPosition store their value, set bit 0x1, 0x2
 * or 0x4 and request a rebind. invalidateAll sets 0x8, which every mask in executeBindings
 * includes, so a full rebind refreshes all three views. For example, after only setEnabled the
 * dirty value is 0x2: 0x9 & 0x2 is 0 and the count is skipped, 0xA & 0x2 hits the divider, and 0xC
 * & 0x2 skips the label.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CounterBinding;

/** Binding of layout/media_list_section_header: a title (count) and a message (position) as string resources; the divider shows while enabled. */
public class MediaListSectionHeaderBindingImpl extends CounterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id; mapBindings finds the three bound views by their tags in slots 1 to
     * 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long flags = -1L;

    public MediaListSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MediaListSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the count text, slot 2 the divider and slot 3 the label. Their tags are
        // cleared below once they have been located.
        super(bindingComponent, view, 0, (TextView) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        countView.setTag(null);
        divider.setTag(null);
        labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setCount(int count) {
        // Only the count's own bit is set, so the next pass leaves the divider and label
        // untouched.
        mCount = count;
        synchronized (this) {
            flags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        synchronized (this) {
            flags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        mPosition = position;
        synchronized (this) {
            flags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = flags;
            flags = 0;
        }
        // 0x9 is the count bit plus the invalidate-all bit.
        if ((dirty & 0x9L) != 0) {
            // The int is passed to setText as a string resource id. 0 is not a valid resource, so
            // it clears the text instead.
            if (mCount == 0) {
                countView.setText(null);
            } else {
                countView.setText(mCount);
            }
        }
        if ((dirty & 0xAL) != 0) {
            // GONE rather than INVISIBLE, so a disabled header takes no room for the divider.
            divider.setVisibility(mEnabled ? View.VISIBLE : View.GONE);
        }
        // 0xC is the position bit plus the invalidate-all bit. As with the count, 0 clears the
        // label and any other value is used as a string resource id.
        if ((dirty & 0xCL) != 0) {
            if (mPosition == 0) {
                labelView.setText(null);
            } else {
                labelView.setText(mPosition);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return flags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 0x8L;
        }
        requestRebind();
    }
}
