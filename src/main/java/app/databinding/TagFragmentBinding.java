/*
 * Binds a fragment layout that includes a tag_values layout as a nested TagsBinding and has one
 * button. The only variable, a TagViewModel, is handed down to the nested binding. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to the child, and each
 * executeBindings pass runs the child's bindings after its own. Dirty bits: 0x1 nested binding
 * changed, 0x2 view model set, 0x4 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.tag.TagViewModel;

public class TagFragmentBinding extends TagBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all. The root at index 0 includes tag_values, bound into slot 1 with its
        // layout resource, and the one id in sViewsWithIds takes slot 2, which is passed on as the
        // Button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"tag_values"},
                new int[]{1},
                new int[]{R.layout.tag_values});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362502, 2);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TagFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TagFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the nested binding, whose changes come back through
        // onFieldChange.
        super(bindingComponent, root, 1,
                (Button) bindings[2],
                (TagsBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks tagList as contained in this binding, so its bindings run from this binding's
        // passes.
        setContainedBinding(tagList);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the nested binding still has work, even when its own
        // bits are clear.
        if (tagList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so a full rebind redoes both layouts.
        tagList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTagValues((TagsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTagValues(TagsBinding TagValues, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows this
        // binding's lifecycle.
        this.tagList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TagViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((TagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagViewModel viewModel = this.viewModel;

        // Mask 0x6 passes the view model down on a new view model or a full rebind; bit 0x1 alone
        // does not resend it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tagList.setTagViewModel(viewModel);
        }
        // Runs whatever the bits are, so the nested binding applies its own pending changes.
        executeBindingsOn(tagList);
    }
}
