/*
 * Holds typed references to the five views of a tag item layout: a frame root, title and label
 * texts, an icon and a guideline. The constructor only stores views supplied by a subclass after
 * the base class is set up; there are no variables, setters or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

public abstract class TagItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout tagRoot;
    @NonNull
    public final TextView tagTitle;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final TextView tagLabel;
    @NonNull
    public final Guideline tagGuideline;

    protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout tagRoot, TextView tagTitle, ImageView tagIcon, TextView tagLabel,
        Guideline tagGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagRoot = tagRoot;
        this.tagTitle = tagTitle;
        this.tagIcon = tagIcon;
        this.tagLabel = tagLabel;
        this.tagGuideline = tagGuideline;
    }
}
