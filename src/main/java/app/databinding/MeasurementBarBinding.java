/*
 * Binds a measurement bar row. Six plain variables, set through setVariable or the setters, fill a
 * text view and a MeasurementBarView. Nothing is observed: each setter stores its value, sets its
 * own dirtyFlags bit and requests a rebind. executeBindings then pushes only the values whose bits
 * are set, and a highlighted value also gets an end drawable on the text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.TextViewBindings;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.common.MeasurementBarView;
import androidx.core.content.ContextCompat;

public class MeasurementBarBinding extends MeasurementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No view is looked up by id; mapBindings finds all three slots (root, value text and bar)
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull


    private final RelativeLayout rootLayout;


    /**
     * Bits: 0x1 setSecondaryText, 0x2 setPrimaryText, 0x4 setBarValue, 0x8 setTertiaryText, 0x10
     * setHighlighted, 0x20 setStatus, and 0x40 a full rebind. The start value of -1 marks
     * everything until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;


    public MeasurementBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }


    private MeasurementBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero local field slots: nothing is registered for observation, so onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (MeasurementBarView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.barView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 alone is enough because every mask in executeBindings includes it.
                dirtyFlags = 0x40L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted variable id routes to exactly one setter; an unknown id returns false and
        // changes nothing.
        if (31 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setBarValue((java.lang.Float) variable);
        }
        else if (32 == variableId) {
            setTertiaryText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setStatus((MeasurementStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.tertiaryText = SecondaryText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBarValue(@Nullable java.lang.Float BarValue) {
        this.barValue = BarValue;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTertiaryText(@Nullable java.lang.String TertiaryText) {
        this.secondaryText = TertiaryText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable MeasurementStatus Status) {
        this.status = Status;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during the pass sets fresh
        // bits and requests another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tertiaryText = this.tertiaryText;
        java.lang.String primaryText = this.primaryText;
        java.lang.Float barValue = this.barValue;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.Boolean highlighted = this.highlighted;
        boolean highlightedBoolean = false;
        MeasurementStatus status = this.status;
        Drawable highlightedDrawable = null;


        // A null Boolean unboxes to false, so no drawable is loaded and setDrawableEnd receives
        // null. Example: after setHighlighted(true), dirtyFlags is 0x10, this block loads the
        // drawable, and the 0x50 step below attaches it.
        if ((dirtyFlags & 0x50L) != 0) {


                    highlightedBoolean = ViewDataBinding.safeUnbox(highlighted);
                    if((dirtyFlags & 0x50L) != 0) {
                        if(highlightedBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // only a highlighted value gets a drawable
                    if (highlightedBoolean) {
                        // The drawable is loaded from the value view's context on every pass in
                        // which highlighting is true.
                        highlightedDrawable = ContextCompat.getDrawable(this.valueView.getContext(), 2131230940);
                    }
        }
        // Each remaining step pairs one setter's bit with 0x40. For example, after only
        // setBarValue, dirtyFlags is 0x4, so only the 0x44 step runs and just the bar percentage
        // is updated.
        if ((dirtyFlags & 0x42L) != 0) {

                    TextViewBindings.setTextIfChanged(this.valueView, primaryText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    TextViewBindings.setDrawableEnd(this.valueView, highlightedDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                    // barValue is passed as is, null included.
                    this.barView.setBarPercentage(barValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    this.barView.setMeasurement(secondaryText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                    // status goes to the bar unchanged and may be null.
                    this.barView.setMeasurementStatus(status);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                    this.barView.setMeasurementUnit(tertiaryText);
        }
    }

}
