/*
 * Binds a container of four included form layouts and gives each one the tag setup and the tag
 * pair from the view model's matching slot. setTagViewModel marks bit 1 dirty and asks for a
 * rebind. executeBindings then feeds both values to each field and runs the fields' own pending
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * all four fields, so parent and children stay in step.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennotec.gaea.BR;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.tag.TagViewModel;

import app.databinding.SpinnerFormBinding;
import app.databinding.TagEditorBinding;

/** Binding of layout/tag_container_view: the four tag forms (view_tag_value), each with its tag's setup and value. */
public class TagContainerViewBindingImpl extends TagEditorBinding {

    /**
     * Under the root at slot 0, slots 1 to 4 each inflate view_tag_value, which becomes the four
     * field bindings. The 5 slots are the root plus these four.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        int layout = R.layout.view_tag_value;
        sIncludes.setIncludes(0, new String[] {"view_tag_value", "view_tag_value", "view_tag_value", "view_tag_value"},
                new int[] {1, 2, 3, 4}, new int[] {layout, layout, layout, layout});
    }

    /**
     * -1 keeps everything dirty until the constructor's invalidateAll narrows it to bit 1.
     */
    private long flags = -1L;

    public TagContainerViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No id map is needed, as the only mapped views are the included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, null));
    }

    private TagContainerViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 observable fields are reserved in the base class; the casts rely on the include slot
        // order above.
        super(bindingComponent, view, 4, (SpinnerFormBinding) bindings[1], (SpinnerFormBinding) bindings[2],
                (SpinnerFormBinding) bindings[3], (SpinnerFormBinding) bindings[4]);
        // Each field is registered as a child, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(firstField);
        setContainedBinding(secondField);
        setContainedBinding(thirdField);
        setContainedBinding(fourthField);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTagViewModel(TagViewModel tagViewModel) {
        // The field is assigned before the dirty bit, so the deferred pass reads the new model.
        this.tagViewModel = tagViewModel;
        synchronized (this) {
            flags |= 1;
        }
        notifyPropertyChanged(BR.tagViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the tagViewModel variable is accepted; other ids return false so the caller knows
        // the value was not used.
        if (variableId == BR.tagViewModel) {
            setTagViewModel((TagViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to each field so their observed data follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstField.setLifecycleOwner(lifecycleOwner);
        secondField.setLifecycleOwner(lifecycleOwner);
        thirdField.setLifecycleOwner(lifecycleOwner);
        fourthField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are copied and cleared together under the lock. A model set after this point
        // re-marks bit 1 and triggers another pass.
        synchronized (this) {
            dirty = flags;
            flags = 0;
        }
        TagViewModel model = tagViewModel;
        // A null model or an unchanged bit leaves each field with its previous setup and pair.
        if ((dirty & 1) != 0 && model != null) {
            // Each field receives both values before its own bindings run below, so a setup and
            // its pair are never bound from different models.
            firstField.setTagItem(model.getFirstTagSetup());
            firstField.setItemValue(model.getFirstTagPair());
            secondField.setTagItem(model.getSecondTagSetup());
            secondField.setItemValue(model.getSecondTagPair());
            thirdField.setTagItem(model.getThirdTagSetup());
            thirdField.setItemValue(model.getThirdTagPair());
            fourthField.setTagItem(model.getFourthTagSetup());
            fourthField.setItemValue(model.getFourthTagPair());
        }
        // Children run last, so the values pushed above take effect in this pass.
        executeBindingsOn(firstField);
        executeBindingsOn(secondField);
        executeBindingsOn(thirdField);
        executeBindingsOn(fourthField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first; otherwise any field's pending change also counts.
            if (flags != 0) {
                return true;
            }
        }
        return firstField.hasPendingBindings() || secondField.hasPendingBindings()
                || thirdField.hasPendingBindings() || fourthField.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists. Each field is invalidated too, so their own expressions are
            // refreshed as well.
            flags = 1;
        }
        firstField.invalidateAll();
        secondField.invalidateAll();
        thirdField.invalidateAll();
        fourthField.invalidateAll();
        requestRebind();
    }
}
