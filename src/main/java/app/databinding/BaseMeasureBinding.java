/*
 * Holds the twelve views of a measurement screen layout as public final fields, plus a
 * MeasureViewModel, for a subclass to bind. The constructor only stores what it receives. Moving
 * view model data onto these views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.common.SensorReadingView;
import com.zennotec.gaea.ui.measurement.measure.MeasureViewModel;

public abstract class BaseMeasureBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton iconButton;
    public final TextView titleText;
    public final SensorReadingView primaryReading;
    public final ImageButton toggleButton;
    public final TextView subtitleText;
    public final SensorReadingView secondaryReading;
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;
    public final TextView unitText;
    /**
     * Left for a subclass's setViewModel to assign; it stays null until then.
     */
    protected MeasureViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
     * register. The views are stored as given, in the order the subclass's casts supply them.
     */
    protected BaseMeasureBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button primaryButton,
                                 Button secondaryButton,
                                 ImageButton iconButton,
                                 TextView titleText,
                                 SensorReadingView primaryReading,
                                 ImageButton toggleButton,
                                 TextView subtitleText,
                                 SensorReadingView secondaryReading,
                                 Guideline guideline,
                                 ConstraintLayout rootLayout,
                                 TextView valueText,
                                 TextView unitText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.titleText = titleText;
        this.primaryReading = primaryReading;
        this.toggleButton = toggleButton;
        this.subtitleText = subtitleText;
        this.secondaryReading = secondaryReading;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /**
     * Abstract, so callers can set the view model through this base type without knowing the
     * concrete subclass.
     */
    public abstract void setViewModel(MeasureViewModel viewModel);
}
