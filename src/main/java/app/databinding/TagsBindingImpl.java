/*
 * Feeds four copies of one included tag value form from a single TagListItem. setTagViewModel
 * stores the item, sets bit 0x10 and requests a rebind. executeBindings then reads a setup and a
 * value pair for each of the four positions, pushes them into the matching form and flushes every
 * form. Bits 0x1 to 0x8 track changes reported by the four forms, and 0x20 marks a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotec.gaea.ui.tag.TagConfigurationViewModel;
import app.model.TagListItem;

import app.model.TagValue;

public class TagsBindingImpl extends TagsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // All four includes use the same layout resource and sit at indices 1 to 4 of the
        // five-slot array, under the root at slot 0; this order fixes which form becomes tagOne
        // through tagFour.
        sIncludes.setIncludes(0, 
            new String[] {"view_tag_value", "view_tag_value", "view_tag_value", "view_tag_value"},
            new int[] {1, 2, 3, 4},
            new int[] {2131558633,
                2131558633,
                2131558633,
                2131558633});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per included form, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (SpinnerFormBinding) bindings[1]
            , (SpinnerFormBinding) bindings[2]
            , (SpinnerFormBinding) bindings[3]
            , (SpinnerFormBinding) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each form is marked contained, so invalidateAll, hasPendingBindings, setLifecycleOwner
        // and executeBindings reach it through this binding.
        setContainedBinding(this.tagOne);
        setContainedBinding(this.tagTwo);
        setContainedBinding(this.tagThree);
        setContainedBinding(this.tagFour);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the only mask executeBindings tests, so a full invalidate pushes
                // values into all four forms again.
                mDirtyFlags = 0x20L;
        }
        tagOne.invalidateAll();
        tagTwo.invalidateAll();
        tagThree.invalidateAll();
        tagFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any of the four forms has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagOne.hasPendingBindings()) {
            return true;
        }
        if (tagTwo.hasPendingBindings()) {
            return true;
        }
        if (tagThree.hasPendingBindings()) {
            return true;
        }
        if (tagFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This one id takes a TagListItem; any other id returns false.
        if (54 == variableId) {
            setTagViewModel((TagListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagViewModel(@Nullable TagListItem TagViewModel) {
        // Sets 0x10, which together with 0x20 makes up the 0x30 mask executeBindings checks before
        // reading the item.
        this.mTagViewModel = TagViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tagOne.setLifecycleOwner(lifecycleOwner);
        this.tagTwo.setLifecycleOwner(lifecycleOwner);
        this.tagThree.setLifecycleOwner(lifecycleOwner);
        this.tagFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagOne((SpinnerFormBinding) object, fieldId);
            case 1 :
                return onChangeTagTwo((SpinnerFormBinding) object, fieldId);
            case 2 :
                return onChangeTagThree((SpinnerFormBinding) object, fieldId);
            case 3 :
                return onChangeTagFour((SpinnerFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagOne(SpinnerFormBinding TagOne, int fieldId) {
        // A form's whole-object change sets its own bit, 0x1 for the first through 0x8 for the
        // fourth. These bits lie outside 0x30, so they trigger only the child flushes at the end
        // of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagTwo(SpinnerFormBinding TagTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagThree(SpinnerFormBinding TagThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagFour(SpinnerFormBinding TagFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets changes made during the pass set bits for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eight locals default to null, so a null item pushes null setup and value into every
        // form.
        TagConfigurationViewModel tagViewModelGetFourthTagSetup = null;
        TagConfigurationViewModel tagViewModelGetThirdTagSetup = null;
        TagValue tagViewModelGetThirdTagPair = null;
        TagValue tagViewModelGetSecondTagPair = null;
        TagValue tagViewModelGetFirstTagPair = null;
        TagValue tagViewModelGetFourthTagPair = null;
        TagConfigurationViewModel tagViewModelGetSecondTagSetup = null;
        TagConfigurationViewModel tagViewModelGetFirstTagSetup = null;
        TagListItem tagViewModel = mTagViewModel;

        // 0x30 covers a new item or a full invalidate; all eight getters are read together because
        // one item supplies every position.
        if ((dirtyFlags & 0x30L) != 0) {
                if (tagViewModel != null) {
                    // read tagViewModel.fourthTagSetup
                    tagViewModelGetFourthTagSetup = tagViewModel.getFourthTagSetup();
                    // read tagViewModel.thirdTagSetup
                    tagViewModelGetThirdTagSetup = tagViewModel.getThirdTagSetup();
                    // read tagViewModel.secondTagSetup
                    tagViewModelGetSecondTagSetup = tagViewModel.getSecondTagSetup();
                    // read tagViewModel.firstTagSetup
                    tagViewModelGetFirstTagSetup = tagViewModel.getFirstTagSetup();
                    // read tagViewModel.fourthTagPair
                    tagViewModelGetFourthTagPair = tagViewModel.getFourthTagPair();
                    // read tagViewModel.firstTagPair
                    tagViewModelGetFirstTagPair = tagViewModel.getFirstTagPair();
                    // read tagViewModel.thirdTagPair
                    tagViewModelGetThirdTagPair = tagViewModel.getThirdTagPair();
                    // read tagViewModel.secondTagPair
                    tagViewModelGetSecondTagPair = tagViewModel.getSecondTagPair();
                }
        }
        // The same mask is tested again, so these writes run exactly when the reads above ran,
        // giving each form its setup and then its value pair in position order.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tagOne.setTagItem(tagViewModelGetFirstTagSetup);
            this.tagOne.setItemValue(tagViewModelGetFirstTagPair);
            this.tagTwo.setTagItem(tagViewModelGetSecondTagSetup);
            this.tagTwo.setItemValue(tagViewModelGetSecondTagPair);
            this.tagThree.setTagItem(tagViewModelGetThirdTagSetup);
            this.tagThree.setItemValue(tagViewModelGetThirdTagPair);
            this.tagFour.setTagItem(tagViewModelGetFourthTagSetup);
            this.tagFour.setItemValue(tagViewModelGetFourthTagPair);
        }
        // Flushing each form after the setters above lets the new setup and value reach its views
        // in the same pass.
        executeBindingsOn(tagOne);
        executeBindingsOn(tagTwo);
        executeBindingsOn(tagThree);
        executeBindingsOn(tagFour);
    }
}
