/*
 * Concrete binding for a static image-and-text layout. It has no variables and no observed fields,
 * so its only work is mapping the inflated views into the base class fields and tracking one dirty
 * flag. executeBindings just clears that flag, which keeps hasPendingBindings correct after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zennotec.gaea.R;

public class ImageTextItemBinding extends ImageTextBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five layout ids to slots 1 to 5 of the six-slot array that mapBindings returns; slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quarterGuideline, 1);
        sViewsWithIds.put(R.id.thirdGuideline, 2);
        sViewsWithIds.put(R.id.twoThirdGuideline, 3);
        sViewsWithIds.put(R.id.halfGuideline, 4);
        sViewsWithIds.put(R.id.buttonSpace, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is ever set, by invalidateAll; the constructor's call overwrites the starting
     * -1.
     */
    private long dirtyFlags = -1L;

    public ImageTextItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout has no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes data, so a rebind only clears the flag, and hasPendingBindings turns
            // false afterwards.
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

    private ImageTextItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull final View root,
                                 @NonNull final Object[] bindings) {
        // Slot 5 becomes the frame, 4 the title, 2 the icon, 3 the subtitle and 1 the guideline; 0
        // observable fields are reserved.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (TextView) bindings[4],
                (ImageView) bindings[2], (TextView) bindings[3], (Guideline) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
