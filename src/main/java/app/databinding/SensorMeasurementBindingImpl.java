/*
 * Binds a sensor measurement row in which five plain variables (title, visible flag, sensor name,
 * subtitle and status) feed an included status view and two direct views. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags, writes only the views whose bits are set and finally flushes the included
 * binding. Bits 0x2 to 0x20 belong to the variables, 0x1 to the included view and 0x40 to a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import bindings.StatusBindings;
import bindings.VisibilityBindings;

public class SensorMeasurementBindingImpl extends MeasurementItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, contains one included layout, placed at index 3 of the four-slot
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"sensor_measurement_view"},
            new int[] {3},
            new int[] {2131558624});
        sViewsWithIds = null;
    }
    /**
     * The constructor's invalidateAll replaces this with 0x40, and every mask in executeBindings
     * includes 0x40, so the first pass writes all views.
     */
    private long mDirtyFlags = -1L;
    private String mTitle, mSensorName, mSubtitle;
    private Boolean mVisible;
    private MeasurementStatus mStatus;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SensorMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SensorMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the included status binding in onFieldChange.
        super(bindingComponent, root, 1
            , (MeasurementStatusBinding) bindings[3]
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included view as owned here, matching the invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindingsOn calls made on it.
        setContainedBinding(this.menuView);
        this.valueView.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        menuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included view reports work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Five variable ids are recognised; any other id returns false.
        if (31 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (21 == variableId) {
            setSensorName((String) variable);
        }
        else if (32 == variableId) {
            setSubtitle((String) variable);
        }
        else if (30 == variableId) {
            setStatus((MeasurementStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Every setter follows one pattern: store the value, set its own bit under the lock,
        // notify, request a rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setSensorName(@Nullable String SensorName) {
        this.mSensorName = SensorName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setStatus(@Nullable MeasurementStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.menuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSensorReading((MeasurementStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSensorReading(MeasurementStatusBinding SensorReading, int fieldId) {
        // Only a whole-object change (fieldId 0) of the included binding sets 0x1. No mask in
        // executeBindings contains that bit, so it only schedules a pass that flushes the child.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets changes made during the pass set bits for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String sensorName = mSensorName;
        String subtitle = mSubtitle;
        Boolean visible = mVisible;
        MeasurementStatus status = mStatus;

        // A null or unset visible unboxes to false, so notVisible becomes true, while visible true
        // gives false. Both derived values keep false defaults when their bits are clear and are
        // used only under the same masks.
        boolean sensorNameIsNull = false;
        // read !visible.booleanValue()
        boolean notVisible = (dirtyFlags & 0x44L) != 0
                ? androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(visible)))
                : false;

        // moreButton receives true only when no sensor name is set; any non-null name passes
        // false.
        if ((dirtyFlags & 0x48L) != 0) {
                // read (sensorName) == (null)
                sensorNameIsNull = (sensorName) == (null);
        }
        // Status drives both the included view and the moreButton image, so one change updates
        // both.
        if ((dirtyFlags & 0x60L) != 0) {
            this.menuView.setStatus(status);
            StatusBindings.setSensorDisplayImage(this.moreButton, status);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.menuView.setLabel(title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.menuView.setValue(subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            VisibilityBindings.setVisibleOrGone(this.valueView, notVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            VisibilityBindings.setVisibleOrGone(this.moreButton, sensorNameIsNull);
        }
        // The included view is flushed last, so the label, value and status set above reach it in
        // this pass.
        executeBindingsOn(menuView);
    }
}
