/*
 * Binds the tag_view layout to a TagViewModel. The model is handed to the included tag editor
 * binding, and clearButton's clicks call saveValues on the model through a ClickHandler. The
 * included binding is kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it. Setters OR bits into mDirtyFlags and request a rebind,
 * and executeBindings copies and clears them under the lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

import com.zennotec.gaea.BR;
import com.zennotec.gaea.R;

public class TagBindingImpl extends TagBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at index 0, and its binding goes into slot 2.
        sIncludes.setIncludes(0, new String[] {"tag_container_view"}, new int[] {2}, new int[] {R.layout.tag_container_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomGuideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button clearButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;
    public TagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root, clearButton, the include and the guideline id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, handled by onChangeTagContainer.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (TagEditorBinding) bindings[2]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.tagContainer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // clearButton is the tagged view in slot 1 and gets the only click listener.
        this.clearButton = (android.widget.Button) bindings[1];
        this.clearButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in the 0x6 mask, so this bit alone re-sends the model and sets the listener.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it rebinds in the same pass.
        tagContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (tagContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 54 is the model id; other ids return false.
            if (54 == variableId) {
                setTagModel((com.zennotec.gaea.ui.tag.TagViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTagModel(@Nullable com.zennotec.gaea.ui.tag.TagViewModel TagModel) {
        this.tagModel = TagModel;
        synchronized(this) {
            // 0x2 makes the next pass hand the new model to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child observes with the same lifecycle owner.
        this.tagContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagContainer((TagEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagContainer(TagEditorBinding TagContainer, int fieldId) {
        // Only fieldId BR._all raises 0x1 and returns true; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tagModel
        com.zennotec.gaea.ui.tag.TagViewModel tagModel = this.tagModel;
        // tagModel != null
        boolean tagModelJavaLangObjectNull = false;



        tagModelJavaLangObjectNull = (tagModel) != (null);
        if (tagModelJavaLangObjectNull) {




            // With no model, the click does nothing.
            tagModel.saveValues();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tagModel
        com.zennotec.gaea.ui.tag.TagViewModel tagModel = this.tagModel;

        // 0x6 is the model bit or the init bit.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tagContainer.setTagViewModel(tagModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set once, on the init pass.
            this.clearButton.setOnClickListener(clickListener);
        }
        // Runs the child's pending bindings after its model was set, so it binds the new model in
        // the same pass.
        executeBindingsOn(tagContainer);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tagContainer
        flag 1 (0x2L): tagModel
        flag 2 (0x4L): null
    flag mapping end*/
}
