/*
 * Exposes a label and four included TagEditBinding2 tiles of one layout, plus a TagViewModel held
 * in mTagViewModel, with a getter here and an abstract setter left to a subclass. The static
 * inflate methods inflate a fixed layout resource through ViewDataBinding.inflateInternal and cast
 * the result to TagBinding, and the three-argument form passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.ui.tag.TagViewModel;

public abstract class TagBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView labelView;
    /**
     * Each tile is a binding of its own included layout, so its views are reached through that
     * binding rather than through fields of this class.
     */
    @NonNull
    public final TagEditBinding2 firstTile;
    @NonNull
    public final TagEditBinding2 secondTile;
    @NonNull
    public final TagEditBinding2 thirdTile;
    @NonNull
    public final TagEditBinding2 fourthTile;

    protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
        , TagEditBinding2 firstTile
        , TagEditBinding2 secondTile
        , TagEditBinding2 thirdTile
        , TagEditBinding2 fourthTile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.firstTile = firstTile;
        this.secondTile = secondTile;
        this.thirdTile = thirdTile;
        this.fourthTile = fourthTile;
    }

    public abstract void setViewModel(@Nullable TagViewModel ViewModel);

    @Nullable
    public TagViewModel getViewModel() {
        // Returns whatever mTagViewModel holds, which is null until a subclass's setViewModel
        // stores a model.
        return mTagViewModel;
    }

    @Nullable
    protected TagViewModel mTagViewModel;
    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, and the cast throws if
        // the layout yields a different binding type.
        return (TagBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558499, root, attachToRoot, bindingComponent);
    }
}
