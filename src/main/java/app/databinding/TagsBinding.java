/*
 * Abstract binding that holds four nested spinner-form bindings, one per tag, and one nullable
 * view-model variable. The nested bindings are fixed at construction. The variable is supplied
 * through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.TagListItem;

/** Binding of layout/tag_values: the four tag forms (view_tag_value) of the current tag values. */
public abstract class TagsBinding extends ViewDataBinding {
    @NonNull
    public final SpinnerFormBinding tagOne;
    @NonNull
    public final SpinnerFormBinding tagTwo;
    @NonNull
    public final SpinnerFormBinding tagThree;
    @NonNull
    public final SpinnerFormBinding tagFour;
    /**
     * Starts null; setTagViewModel is the only declared way to supply it, and null is allowed.
     */
    @Nullable
    protected TagListItem mTagViewModel;

    protected TagsBinding(Object bindingComponent, View root, int localFieldCount, SpinnerFormBinding tagOne,
            SpinnerFormBinding tagTwo, SpinnerFormBinding tagThree, SpinnerFormBinding tagFour) {
        super(bindingComponent, root, localFieldCount);
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
    }

    /**
     * Accepts null, so the layout has to cope with a missing view model.
     */
    public abstract void setTagViewModel(@Nullable TagListItem tagViewModel);
}
