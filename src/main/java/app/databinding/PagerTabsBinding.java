/*
 * Concrete binding for a layout with a pager, tabs and two buttons. It has no variables and
 * observes nothing. After mapping the views into the superclass fields, it only keeps a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zennotec.gaea.R;
import com.google.android.material.tabs.TabLayout;

public class PagerTabsBinding extends TabPagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five child views are located by id into slots 1 to 5; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pagerButtonSpace, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.hint, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used; the constructor's invalidateAll replaces the starting -1.
     */
    private long dirtyFlags = -1L;

    public PagerTabsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables exist in this layout, so every id is reported as handled without storing
        // anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind just clears the flag and hasPendingBindings becomes
            // false.
            dirtyFlags = 0;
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

    /**
     * Marks the binding dirty and requests rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PagerTabsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull final View root,
                             @NonNull final Object[] bindings) {
        // Slots go to the superclass in its constructor's order: 4 a button, 3 the frame, 1 the
        // pager, 5 a second button and 2 the tabs. 0 observable fields are reserved.
        super(bindingComponent, root, 0, (Button) bindings[4], (FrameLayout) bindings[3],
                (ViewPager) bindings[1], (Button) bindings[5], (TabLayout) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
