/*
 * Declares the binding type for a layout with one button, a nested binding held as tagList, and a
 * TagViewModel variable whose setter the concrete subclass implements.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.ui.tag.TagViewModel;

public abstract class TagBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    /**
     * tagList is typed as a binding object, not as a view.
     */
    @NonNull
    public final TagsBinding tagList;
    // variables
    protected TagViewModel viewModel;

    protected TagBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,android.widget.Button actionButton
        ,TagsBinding tagList) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.tagList = tagList;
    }

    // variable setters
    public abstract void setViewModel(@Nullable TagViewModel viewModel);
}
