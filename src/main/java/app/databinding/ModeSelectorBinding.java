/*
 * Abstract binding for a mode picker, exposing its radio group and label; it has no variables and
 * no bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModeSelectorBinding extends ViewDataBinding {

	@NonNull
	public final RadioGroup modeGroup;
	@NonNull
	public final TextView modeLabel;

	/**
	 * Argument order is group first, then label.
	 */
	protected ModeSelectorBinding(final Object bindingComponent, final View root, final int localFieldCount
			, final RadioGroup modeGroup, final TextView modeLabel) {
		super(bindingComponent, root, localFieldCount);
		this.modeGroup = modeGroup;
		this.modeLabel = modeLabel;
	}
}
