/*
 * Abstract binding for a measurement card: a title, subtitle and label, plus two included status
 * views, primary and secondary, each taking a status, a value and a unit. It also holds a
 * highlighted flag. A concrete subclass stores each variable through its setter and maps the
 * variables onto the child views and included bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

public abstract class MeasurementCardBinding extends ViewDataBinding {

    /**
     * Title text, bound to titleView. It is null until setTitle is called.
     */
    protected String mTitle;

    protected MeasurementStatus mPrimaryStatus;

    protected String mPrimaryValue;

    protected String mPrimaryUnit;

    /**
     * Boxed flag, so it can be null. The subclass treats null as false when it decides whether to
     * decorate the title.
     */
    protected Boolean mHighlighted;

    protected MeasurementStatus mSecondaryStatus;

    protected String mSecondaryValue;

    protected String mSecondaryUnit;

    protected String mLabel;

    protected String mSubtitle;

    public final TextView titleView;

    /**
     * Binding of the included layout that shows the primary status, value and unit. The subclass
     * forwards variables to it.
     */
    public final MeasurementStatusBinding primaryView;

    /**
     * Binding of the included layout that shows the secondary status, value and unit.
     */
    public final MeasurementStatusBinding secondaryView;

    public final ConstraintLayout primaryContainer;

    public final ConstraintLayout secondaryContainer;

    public final TextView subtitleView;

    public final TextView labelView;

    /**
     * The subclass passes in the text views, containers and the two included bindings it mapped.
     * localFieldCount covers the included bindings it observes.
     */
    protected MeasurementCardBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView titleView, MeasurementStatusBinding primaryView,
                                     MeasurementStatusBinding secondaryView,
                                     ConstraintLayout primaryContainer,
                                     ConstraintLayout secondaryContainer,
                                     TextView subtitleView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
    }

    public abstract void setTitle(String title);

    public abstract void setPrimaryStatus(MeasurementStatus primaryStatus);

    public abstract void setPrimaryValue(String primaryValue);

    public abstract void setPrimaryUnit(String primaryUnit);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setSecondaryStatus(MeasurementStatus secondaryStatus);

    public abstract void setSecondaryValue(String secondaryValue);

    public abstract void setSecondaryUnit(String secondaryUnit);

    public abstract void setLabel(String label);

    public abstract void setSubtitle(String subtitle);

    /**
     * Uses a null binding component, so the library default is used.
     */
    public static MeasurementCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the card's fixed layout resource and casts the generic result to this type.
     */
    public static MeasurementCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MeasurementCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558507, root, attachToRoot, bindingComponent);
    }
}
