/*
 * Concrete calibration binding that keeps a bit mask of dirty flags and rebuilds only the views
 * whose inputs changed. Bit 1 marks a change to the measurement count LiveData, bit 2 a change to
 * the taken LiveData, bit 4 a new view model, and bit 8 a full invalidation. onFieldChange and
 * setViewModel set bits under the object lock, then executeBindings reads and clears the mask,
 * re-registers LiveData observers and pushes values into the text views. Clicks on the action
 * button come back through onClick and reach the view model's restart handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.CalibrationAdapters;
import adapters.TextViewAdapters;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationMeasurementTaken;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;
import com.zennotec.gaea.ui.common.HighlightInfoPanelView;
import com.zennotec.gaea.ui.common.SquareTextView;

public class CalibrationBindingImpl4 extends CalibrationBinding8 implements ClickHandler.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	private long mDirtyFlags;

	private final View.OnClickListener clickHandler;
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Local field 0 is the count LiveData and field 1 the taken LiveData, matching the slots
	 * passed to updateLiveDataRegistration.
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		boolean variableSet = true;
		switch (localFieldId) {
			case 0:
				variableSet = this.onChangeModelCount((LiveData) object, fieldId);
				break;
			case 1:
				variableSet = this.onChangeModelTaken((LiveData) object, fieldId);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	/**
	 * Only variable id 54 is accepted, the same id setViewModel announces through
	 * notifyPropertyChanged; any other id returns false.
	 */
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (54 == variableId) {
			setViewModel((CalibrationViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	static {
		// Only the info panel needs an id lookup, at slot 7, because it has no binding
		// expressions; the other views are found through their binding tags.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.info_panel, 7);
	}

	public CalibrationBindingImpl4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Eight slots are mapped: slot 0 is the root and slots 1 to 7 are the child views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes,
				viewsWithIds));
	}

	private CalibrationBindingImpl4(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// Two observable local fields are declared for the count and taken LiveData objects.
		super(bindingComponent, root, 2
				, (TextView) bindings[1]
				, (SquareTextView) bindings[2]
				, (TextView) bindings[5]
				, (HighlightInfoPanelView) bindings[7]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				, (Button) bindings[6]
		);
		this.mDirtyFlags = -1L;
		// Clearing the tags removes the binding markers that mapBindings used to locate these
		// views.
		this.titleLabel.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.countValue.setTag(null);
		this.takenLabel.setTag(null);
		this.takenValue.setTag(null);
		this.countLabel.setTag(null);
		this.actionButton.setTag(null);
		setRootTag(root);
		// Source id 1 is passed, but onClick ignores it because this binding has only one
		// clickable view.
		this.clickHandler = new ClickHandler(this, 1);
		invalidateAll();
	}

	private boolean onChangeModelCount(final LiveData data, final int fieldId) {
		// Only field id 0 marks the binding dirty; any other id reports no change.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelTaken(final LiveData data, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable final CalibrationViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 4 feeds both the count mask 0xD and the taken mask 0xE, so a new model refreshes
			// both LiveData registrations.
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The mask is copied and reset under the lock, so a change that arrives mid-bind sets
		// fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final CalibrationViewModel viewModel = this.viewModel;
		CalibrationMeasurementTaken modelTakenGet = null;
		String modelCountCountStringModelCountJavaLangObjectNullEmptyStr = null;
		String modelCountCountString;
		// 0xF is the union of every bit, so this is skipped only when nothing is dirty.
		if ((dirtyFlags & 0xFL) != 0x0L) {
			if ((dirtyFlags & 0xDL) != 0x0L) {
				LiveData modelCount;
				if (viewModel != null) {
					modelCount = viewModel.getMeasurementCount();
				} else {
					modelCount = null;
				}
				// Re-registering swaps the observer onto the current model's LiveData; passing
				// null drops the observation when there is no model.
				this.updateLiveDataRegistration(0, modelCount);
				Integer modelCountGet;
				if (modelCount != null) {
					modelCountGet = (Integer) modelCount.getValue();
				} else {
					modelCountGet = null;
				}
				// safeUnbox maps a null count to 0, so a missing model or empty LiveData shows "0"
				// with the zero-quantity plural. A value of 3 gives "3" in countValue and the
				// plural form for 3 in countLabel.
				modelCountCountString = this.countLabel.getResources().getQuantityString(R.plurals.calibration_count_label, ViewDataBinding.safeUnbox(modelCountGet));
				modelCountCountStringModelCountJavaLangObjectNullEmptyStr = String.valueOf(ViewDataBinding.safeUnbox(modelCountGet));
			} else {
				modelCountCountStringModelCountJavaLangObjectNullEmptyStr = null;
				modelCountCountString = null;
			}
			if ((dirtyFlags & 0xEL) != 0x0L) {
				LiveData modelTaken;
				if (viewModel != null) {
					modelTaken = viewModel.getMeasurementTaken();
				} else {
					modelTaken = null;
				}
				this.updateLiveDataRegistration(1, modelTaken);
				if (modelTaken != null) {
					modelTakenGet = (CalibrationMeasurementTaken) modelTaken.getValue();
				}
			}
		} else {
			modelTakenGet = null;
			modelCountCountString = null;
		}
		// Bit 8 is set only by invalidateAll, so the title flag and click listener are applied
		// once on a full rebind rather than on every data change.
		if ((dirtyFlags & 0x8L) != 0x0L) {
			TextViewAdapters.setFlag(this.titleLabel, true);
			this.actionButton.setOnClickListener(this.clickHandler);
		}
		// Because invalidateAll sets bit 8, which 0xD and 0xE both include, a full invalidation
		// also rewrites both text groups.
		if ((dirtyFlags & 0xDL) != 0x0L) {
			TextViewBindings.setTextIfChanged(this.countValue, modelCountCountStringModelCountJavaLangObjectNullEmptyStr);
			TextViewBindings.setTextIfChanged(this.countLabel, modelCountCountString);
		}
		if ((dirtyFlags & 0xEL) != 0x0L) {
			// A null model or LiveData value reaches both adapters as null, and they decide what
			// to show.
			CalibrationAdapters.setTakenLabel(this.takenLabel, modelTakenGet);
			CalibrationAdapters.setTakenValue(this.takenValue, modelTakenGet);
		}
	}

	@Override
	public final void onClick(final int sourceId, final View callbackArg_0) {
		final CalibrationViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.onRestartClicked();
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assignment replaces any pending bits rather than adding to them, because bit 8
			// already forces every branch of executeBindings.
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}
}
