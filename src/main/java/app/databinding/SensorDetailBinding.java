/*
 * Binds a two-sided sensor panel. Each side has a button, a TextView coloured by measurement
 * status and a SensorReadingView fed by a MeasurementResult, and two further TextViews show the
 * two labels. Setters store a variable, set one dirty bit, notify observers and schedule a rebind;
 * executeBindings reruns only the adapters whose inputs changed. Clicks go through two
 * ClickHandler listeners into onClick, which forwards to the current SensorModel. Bits: 0x1 model,
 * 0x2 and 0x4 the two measurements, 0x8 and 0x10 the two labels, 0x20 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.sensor.SensorModel;
import app.ui.adapters.CountBindingAdapter;
import app.ui.adapters.ValueBindingAdapter;
import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.common.SensorReadingView;

import units.MeasurementResult;

public class SensorDetailBinding extends SensorReadingBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 9, the Guideline, is found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.guideline, 9);
    }

    // listeners
    @NonNull
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    private long dirtyFlags = -1;

    public SensorDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the container, 9 the Guideline, and 1 to 8 the other views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SensorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (TextView) bindings[1]
                , (SensorReadingView) bindings[3]
                , (ImageButton) bindings[5]
                , (TextView) bindings[4]
                , (SensorReadingView) bindings[6]
                , (Guideline) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.leftButton.setTag(null);
        this.leftValue.setTag(null);
        this.leftReading.setTag(null);
        this.rightButton.setTag(null);
        this.rightValue.setTag(null);
        this.rightReading.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickHandler(this, 2);
        // The numbers 1 and 2 match the cases in onClick, which chooses the SensorModel action by
        // them. Both listeners are created once and attached only on a full-refresh pass.
        firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full pass refreshes all views
            // and reattaches the click listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; unknown ids return
        // false and change nothing.
        boolean variableSet = true;
        if (27 == variableId) {
            setSensorModel((SensorModel) variable);
        } else if (3 == variableId) {
            setSensorA((MeasurementResult) variable);
        } else if (35 == variableId) {
            setSensorB((MeasurementResult) variable);
        } else if (50 == variableId) {
            setLabelA((java.lang.String) variable);
        } else if (51 == variableId) {
            setLabelB((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSensorModel(@Nullable SensorModel Controller) {
        // Bit 0x1 appears in no mask of executeBindings, because the model is read only when a
        // button is clicked, so replacing it needs no view update.
        this.controller = Controller;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSensorA(@Nullable MeasurementResult PrimaryMeasurement) {
        this.primaryMeasurement = PrimaryMeasurement;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSensorB(@Nullable MeasurementResult SecondaryMeasurement) {
        this.secondaryMeasurement = SecondaryMeasurement;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLabelA(@Nullable String PrimaryLabel) {
        this.primaryLabel = PrimaryLabel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLabelB(@Nullable String SecondaryLabel) {
        this.secondaryLabel = SecondaryLabel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        SensorModel controller = this.controller;
        // With a null model a click does nothing, and ids other than 1 and 2 are ignored.
        if (controller != null) {
            switch (callbackArg_0) {
                case 2: {
                    controller.onSecondClick();
                    break;
                }
                case 1: {
                    controller.onFirstClick();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass
        // schedule a new one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeasurementResult primaryMeasurement = this.primaryMeasurement;
        MeasurementResult secondaryMeasurement = this.secondaryMeasurement;
        java.lang.String primaryLabel = this.primaryLabel;
        java.lang.String secondaryLabel = this.secondaryLabel;
        MeasurementStatus primaryMeasurementStatus = null;
        MeasurementStatus secondaryMeasurementStatus = null;

        // Status is looked up only when side A changed or on a full pass. A null measurement
        // leaves the status null, and that null is passed on to the adapters.
        if ((dirtyFlags & 0x22L) != 0) {
            if (primaryMeasurement != null) {
                primaryMeasurementStatus = primaryMeasurement.getStatus();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (secondaryMeasurement != null) {
                secondaryMeasurementStatus = secondaryMeasurement.getStatus();
            }
        }

        // Example: setSensorA alone leaves flags at 0x2, so only this block runs (mask 0x22), and
        // the right side, buttons and labels are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            CountBindingAdapter.setStatusColour(this.leftValue, primaryMeasurementStatus);
            ValueBindingAdapter.setMeasurement(this.leftReading, primaryMeasurement);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CountBindingAdapter.setStatusColour(this.rightValue, secondaryMeasurementStatus);
            ValueBindingAdapter.setMeasurement(this.rightReading, secondaryMeasurement);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftButton.setOnClickListener(firstClickListener);
            this.rightButton.setOnClickListener(secondClickListener);
        }
        // valueText shows label A and labelText shows label B; each is refreshed on its own bit
        // (0x8 or 0x10) or on a full pass.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindings.setTextIfChanged(this.valueText, primaryLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindings.setTextIfChanged(this.labelText, secondaryLabel);
        }
    }

}
