/*
 * Binds a layout whose root holds four included copies of one tile layout plus a label, and gives
 * each tile one of the view model's four tag setups. Setting the view model marks bit 1 dirty and
 * asks for a rebind. executeBindings then pushes the setups into the tiles and runs the tiles' own
 * pending bindings, so the children update in the same pass as the parent. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach all four tiles, which keeps parent and
 * children in step.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennotec.gaea.BR;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.tag.TagViewModel;

import app.databinding.TagBinding;
import app.databinding.TagEditBinding2;

/** Binding of layout/fragment_tag_configuration: the four tag tiles (tag_configuration_view), each editing one tag's setup. */
public class FragmentTagConfigurationBindingImpl extends TagBinding {

    /**
     * Tells mapBindings which slots come from included layouts. Under the root view at slot 0,
     * slots 1 to 4 each inflate tag_configuration_view and become the four tile bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        int layout = R.layout.tag_configuration_view;
        String name = "tag_configuration_view";
        sIncludes.setIncludes(0, new String[] {name, name, name, name}, new int[] {1, 2, 3, 4}, new int[] {layout, layout, layout, layout});
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no expressions, so mapBindings finds it by id and puts it in
        // slot 5. Six slots in all: the root, four tiles and the label.
        sViewsWithIds.put(R.id.labelView, 5);
    }

    /**
     * Dirty bits for this binding alone. The initial -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to bit 1, the view model.
     */
    private long flags = -1L;

    public FragmentTagConfigurationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the slot count and must match the includes and the id map above; the casts in the
        // private constructor rely on those slot positions.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTagConfigurationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 4, (TextView) bindings[5], (TagEditBinding2) bindings[1], (TagEditBinding2) bindings[2],
                (TagEditBinding2) bindings[3], (TagEditBinding2) bindings[4]);
        // Registers each tile as a child of this binding, so its rebinds are driven through this
        // binding's executeBindings.
        setContainedBinding(firstTile);
        setContainedBinding(secondTile);
        setContainedBinding(thirdTile);
        setContainedBinding(fourthTile);
        ((View) bindings[0]).setTag(null);
        // mapBindings located the views by their tags. With the root's tag cleared, setRootTag
        // attaches this binding to the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(TagViewModel viewModel) {
        // The field is stored before the dirty bit is set, so the deferred rebind sees the new
        // model. notifyPropertyChanged lets observers of this binding react to the variable
        // change.
        this.mTagViewModel = viewModel;
        synchronized (this) {
            flags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // the value was not used.
        if (variableId == BR.viewModel) {
            setViewModel((TagViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so each tile observes its data with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstTile.setLifecycleOwner(lifecycleOwner);
        secondTile.setLifecycleOwner(lifecycleOwner);
        thirdTile.setLifecycleOwner(lifecycleOwner);
        fourthTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock. A setViewModel arriving after this
        // point sets bit 1 again and schedules another pass, so no update is lost.
        synchronized (this) {
            dirty = flags;
            flags = 0;
        }
        TagViewModel model = mTagViewModel;
        // A null model or an unchanged bit leaves the tiles with the setups they already hold.
        if ((dirty & 1) != 0 && model != null) {
            firstTile.setTagModel(model.getFirstTagSetup());
            secondTile.setTagModel(model.getSecondTagSetup());
            thirdTile.setTagModel(model.getThirdTagSetup());
            fourthTile.setTagModel(model.getFourthTagSetup());
        }
        // Children run after receiving their setups, so they bind the new values in this same pass
        // rather than on a later frame.
        executeBindingsOn(firstTile);
        executeBindingsOn(secondTile);
        executeBindingsOn(thirdTile);
        executeBindingsOn(fourthTile);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first; otherwise a pending change in any tile also
            // counts.
            if (flags != 0) {
                return true;
            }
        }
        return firstTile.hasPendingBindings() || secondTile.hasPendingBindings()
                || thirdTile.hasPendingBindings() || fourthTile.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is in use. Each tile is invalidated as well, so a full rebind refreshes
            // the tiles' own expressions too.
            flags = 1;
        }
        firstTile.invalidateAll();
        secondTile.invalidateAll();
        thirdTile.invalidateAll();
        fourthTile.invalidateAll();
        requestRebind();
    }
}
