/*
 * Binds a WizardPageResources object to a wizard page layout. setResources stores it and marks bit
 * 0x1. executeBindings then reads the icon, title and message resource ids and puts them on the
 * icon view, title and subtitle. A full invalidation (bit 0x2) also makes the title focusable. No
 * field is observed, so the views change only on setResources or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bindingadapters.FocusBindingAdapters;
import bindingadapters.TextBindingAdapters;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.wizard.WizardPageResources;

public class WizardPageBinding2 extends WizardPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to slots 4, 5 and 6; slots 1 to 3 and the root at 0 come from the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quarterGuideline, 4);
        sViewsWithIds.put(R.id.wizardGuideline, 5);
        sViewsWithIds.put(R.id.wizardButton, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means new resources and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    public WizardPageBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id returns false and leaves resources
        // unchanged.
        if (41 == variableId) {
            setResources((WizardPageResources) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResources(@Nullable final WizardPageResources resources) {
        this.resources = resources;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WizardPageResources resources = this.resources;
        // The ids stay 0 while no resources object is set.
        int titleRes = 0;
        int iconRes = 0;
        int subtitleRes = 0;
        // Mask 0x3 covers both bits, so new resources or a full invalidation re-read all three
        // ids.
        if ((dirtyFlags & 0x3L) != 0) {
            if (resources != null) {
                iconRes = resources.getIcon();
                titleRes = resources.getTitle();
                subtitleRes = resources.getMessage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(titleRes);
            TextBindingAdapters.setImageRes(this.iconView, iconRes);
            this.subtitleText.setText(subtitleRes);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Focusability never changes, so it is applied only on a full invalidation such as the
            // constructor's.
            FocusBindingAdapters.setFocusable(this.titleText, true);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private WizardPageBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // In the superclass constructor's order: slot 6 is the button, 3 the title, 1 the icon, 2
        // the subtitle, and slots 5 and 4 the two guidelines. 0 observable fields are reserved.
        super(bindingComponent, root, 0, (Button) bindings[6], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2], (Guideline) bindings[5],
                (Guideline) bindings[4]);

        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last so the first pass sees every view assigned and binds with resources still
        // null.
        invalidateAll();
    }
}
