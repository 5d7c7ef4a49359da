/*
 * Abstract base for the calibration review binding. It keeps eight views supplied by the concrete
 * subclass in final public fields for callers, plus a nullable CalibrationViewModel. The subclass
 * constructor pulls the views out of the inflated layout and passes them here. setViewModel is
 * left to the subclass, which decides how the model's state reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;
import com.zennotec.gaea.ui.common.HighlightInfoPanelView;

public abstract class CalibrationReviewBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final LinearLayout panelLayout;
    @NonNull
    public final HighlightInfoPanelView infoPanel;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView hintText;

    // variables
    @Nullable
    protected CalibrationViewModel viewModel;

    /**
     * Every view must already be resolved when this runs, because each field is final and is
     * assigned only here.
     */
    protected CalibrationReviewBaseBinding(@NonNull final Object bindingComponent,
                                           @NonNull final View root,
                                           @SuppressWarnings("unused") final int localFieldCount,
                                           @NonNull final TextView titleText,
                                           @NonNull final TextView valueText,
                                           @NonNull final ImageView iconImage,
                                           @NonNull final TextView unitText,
                                           @NonNull final LinearLayout panelLayout,
                                           @NonNull final HighlightInfoPanelView infoPanel,
                                           @NonNull final Button actionButton,
                                           @NonNull final TextView hintText) {
        // localFieldCount tells the base binding how many observable slots to reserve;
        // CalibrationReviewBinding passes 1 for its single LiveData.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.unitText = unitText;
        this.panelLayout = panelLayout;
        this.infoPanel = infoPanel;
        this.actionButton = actionButton;
        this.hintText = hintText;
    }

    /**
     * CalibrationReviewBinding's version stores the model, marks it dirty and requests a rebind. A
     * null model leaves the status-driven views bound to a null status.
     */
    public abstract void setViewModel(@Nullable final CalibrationViewModel model);
}
