/*
 * Abstract binding for the calibration screen, exposing its title, count, taken labels, action
 * button and info panel, plus a nullable CalibrationViewModel. CalibrationBindingImpl4 extends it,
 * and all expression evaluation and observation happen there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;
import com.zennotec.gaea.ui.common.HighlightInfoPanelView;
import com.zennotec.gaea.ui.common.SquareTextView;

public abstract class CalibrationBinding8 extends ViewDataBinding {

	@Nullable
	protected CalibrationViewModel viewModel;
	@NonNull
	public final TextView takenLabel;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final TextView takenValue;
	@NonNull
	public final SquareTextView countValue;
	@NonNull
	public final TextView titleLabel;
	@NonNull
	public final HighlightInfoPanelView infoPanel;
	@NonNull
	public final TextView countLabel;

	/**
	 * The view parameters come in layout order, not field order; the subclass passes them from its
	 * mapped bindings array in exactly this sequence.
	 */
	protected CalibrationBinding8(final Object bindingComponent, final View root, final int localFieldCount
			, final TextView titleLabel, final SquareTextView countValue, final TextView takenLabel
			, final HighlightInfoPanelView infoPanel, final TextView takenValue, final TextView countLabel
			, final Button actionButton) {
		super(bindingComponent, root, localFieldCount);
		this.takenLabel = takenLabel;
		this.actionButton = actionButton;
		this.takenValue = takenValue;
		this.countValue = countValue;
		this.titleLabel = titleLabel;
		this.infoPanel = infoPanel;
		this.countLabel = countLabel;
	}

	/**
	 * Setting the model is what triggers observation of its LiveData in the concrete binding.
	 */
	public abstract void setViewModel(@Nullable final CalibrationViewModel viewModel);
}
