/*
 * Concrete measurement-card binding. Each of its ten variables has a setter that stores the value,
 * sets one dirty bit and requests a rebind. executeBindings clears the bits and pushes only the
 * changed values into the title, subtitle and label views and into the two included status
 * bindings. It then runs those included bindings in the same pass. The included bindings are
 * observed as local fields 0 and 1, and invalidation, lifecycle owner and pending checks are
 * passed through to them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import app.ui.bindings.TextViewBindings;
import resources.DrawableLoader;

public class MeasurementCardBindingImpl extends MeasurementCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots. Inside the view at slot 1, two included layouts fill slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"sensor_measurement_view", "sensor_measurement_view"},
                new int[]{5, 6},
                new int[]{2131558624,
                        2131558624});
        sViewsWithIds = new SparseIntArray();
        // Puts a view that has only an id into slot 7, which the constructor passes in as
        // primaryContainer.
        sViewsWithIds.put(2131362434, 7);
    }

    private final CardView cardView;

    // Invalidation flags
    private long flags = -1L;

    public MeasurementCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MeasurementCardBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        // Slots are read out of order to match the constructor parameters. Slot 1 is the container
        // that holds both includes. Local field count 2 covers the two included bindings.
        super(bindingComponent, view, 2,
                (TextView) bindings[2], (MeasurementStatusBinding) bindings[5],
                (MeasurementStatusBinding) bindings[6],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleView.setTag(null);
        // Registers each included binding as a child, so changes to it reach onFieldChange under
        // local ids 0 and 1.
        setContainedBinding(primaryView);
        setContainedBinding(secondaryView);
        secondaryContainer.setTag(null);
        subtitleView.setTag(null);
        labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 from the primary include sets bit 0x1. Other ids report no change.
     */
    private boolean onChangePrimaryView(MeasurementStatusBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The same rule applied to the secondary include, which sets bit 0x2.
     */
    private boolean onChangeSecondaryView(MeasurementStatusBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the primary include and 1 is the secondary. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePrimaryView((MeasurementStatusBinding) object, fieldId);
            case 1:
                return onChangeSecondaryView((MeasurementStatusBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so that their LiveData observers follow the same
        // lifecycle as the card.
        super.setLifecycleOwner(lifecycleOwner);
        primaryView.setLifecycleOwner(lifecycleOwner);
        secondaryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Maps each variable id to its setter. The casts assume that the caller passes the
            // matching type for each id.
            case 49:
                setLabel((String) value);
                break;
            case 24:
                setSecondaryStatus((MeasurementStatus) value);
                break;
            case 10:
                setPrimaryStatus((MeasurementStatus) value);
                break;
            case 26:
                setSecondaryUnit((String) value);
                break;
            case 25:
                setSecondaryValue((String) value);
                break;
            case 6:
                setTitle((String) value);
                break;
            case 11:
                setPrimaryValue((String) value);
                break;
            case 12:
                setPrimaryUnit((String) value);
                break;
            case 15:
                setHighlighted((Boolean) value);
                break;
            case 52:
                setSubtitle((String) value);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Title bit 0x80. It is tested together with 0x1000 as mask 0x1080 in executeBindings.
            flags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPrimaryStatus(MeasurementStatus primaryStatus) {
        this.mPrimaryStatus = primaryStatus;
        synchronized (this) {
            flags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPrimaryValue(String primaryValue) {
        this.mPrimaryValue = primaryValue;
        synchronized (this) {
            flags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPrimaryUnit(String primaryUnit) {
        this.mPrimaryUnit = primaryUnit;
        synchronized (this) {
            flags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized (this) {
            // Highlight bit 0x400 is checked as mask 0x1400. That mask controls only the title's
            // right-hand drawable.
            flags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSecondaryStatus(MeasurementStatus secondaryStatus) {
        this.mSecondaryStatus = secondaryStatus;
        synchronized (this) {
            flags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSecondaryValue(String secondaryValue) {
        this.mSecondaryValue = secondaryValue;
        synchronized (this) {
            flags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSecondaryUnit(String secondaryUnit) {
        this.mSecondaryUnit = secondaryUnit;
        synchronized (this) {
            flags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            flags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            flags |= 0x800L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Each bit marks one changed variable; 0x1000 forces a full rebind
        long flags;
        synchronized (this) {
            flags = this.flags;
            this.flags = 0;
        }
        String label = mLabel;
        MeasurementStatus secondaryStatus = mSecondaryStatus;
        MeasurementStatus primaryStatus = mPrimaryStatus;
        String secondaryUnit = mSecondaryUnit;
        String secondaryValue = mSecondaryValue;
        String title = mTitle;
        String primaryValue = mPrimaryValue;
        String primaryUnit = mPrimaryUnit;
        Boolean highlighted = mHighlighted;
        String subtitle = mSubtitle;
        // Recomputes the drawable only when the highlight changed or on a full invalidation.
        long highlightedFlags = flags & 0x1400L;
        Drawable drawableRight = null;
        if (highlightedFlags != 0) {
            // safeUnbox turns null into false. An unset highlight therefore gets no drawable, and
            // setDrawableRight receives null, which passes the earlier clear step.
            boolean booleanViewHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if (highlightedFlags != 0) {
                flags |= booleanViewHighlighted ? 0x4000L : 0x2000L;
            }
            if (booleanViewHighlighted) {
                // Loads the drawable from the title's own context only when the card is
                // highlighted. For example, setHighlighted(true) sets 0x400, this branch runs, and
                // the drawable is applied below.
                drawableRight = DrawableLoader.getDrawable(titleView.getContext(), 2131230940);
            }
        }
        // Subtitle mask 0x1800 combines subtitle bit 0x800 with the full-invalidation bit.
        long subtitleFlags = flags & 0x1800L;
        if ((flags & 0x1400L) != 0) {
            // Runs even when drawableRight is null, so turning the highlight off clears an icon
            // that was shown before.
            TextViewBindings.setDrawableRight(titleView, drawableRight);
        }
        if ((flags & 0x1080L) != 0) {
            // setTextIfChanged is used for the text views. It covers the title, subtitle and
            // label, each under its own bit.
            TextViewBindings.setTextIfChanged(titleView, title);
        }
        // Status, value and unit go to the included bindings as their own variables and do not
        // touch views directly. For example, setPrimaryValue sets 0x100 and reaches only
        // primaryView.setValue.
        if ((flags & 0x1010L) != 0) {
            primaryView.setStatus(primaryStatus);
        }
        if ((flags & 0x1100L) != 0) {
            primaryView.setValue(primaryValue);
        }
        if ((flags & 0x1200L) != 0) {
            primaryView.setLabel(primaryUnit);
        }
        if ((flags & 0x1008L) != 0) {
            secondaryView.setStatus(secondaryStatus);
        }
        if ((flags & 0x1040L) != 0) {
            secondaryView.setValue(secondaryValue);
        }
        if ((flags & 0x1020L) != 0) {
            secondaryView.setLabel(secondaryUnit);
        }
        if (subtitleFlags != 0) {
            TextViewBindings.setTextIfChanged(subtitleView, subtitle);
        }
        if ((flags & 0x1004L) != 0) {
            TextViewBindings.setTextIfChanged(labelView, label);
        }
        // Runs the includes' pending bindings now, so values forwarded above show up in this same
        // pass instead of a later frame.
        ViewDataBinding.executeBindingsOn(primaryView);
        ViewDataBinding.executeBindingsOn(secondaryView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        // The card counts as pending while either include still has unbound changes, even when its
        // own flags are clear.
        if (primaryView.hasPendingBindings()) {
            return true;
        }
        if (secondaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask in executeBindings, so each view is refreshed. The
            // includes are invalidated as well, so they rebind completely.
            flags = 0x1000L;
        }
        primaryView.invalidateAll();
        secondaryView.invalidateAll();
        requestRebind();
    }


}
