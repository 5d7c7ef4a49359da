/*
 * Abstract binding that holds five views handed in by a concrete subclass: a frame, title, icon,
 * subtitle and guideline. It declares no variables, so nothing here changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

public abstract class ImageTextBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Guideline guideline;

    protected ImageTextBaseBinding(@NonNull final Object bindingComponent,
                                   @NonNull final View root,
                                   @SuppressWarnings("unused") final int localFieldCount,
                                   @NonNull final FrameLayout frameLayout,
                                   @NonNull final TextView titleText,
                                   @NonNull final ImageView iconImage,
                                   @NonNull final TextView subtitleText,
                                   @NonNull final Guideline guideline) {
        // localFieldCount is the number of observable slots; ImageTextItemBinding passes 0 because
        // it observes nothing.
        super(bindingComponent, root, localFieldCount);

        // All five fields are final, so a subclass must have each view resolved before calling
        // this constructor.
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
    }

}
