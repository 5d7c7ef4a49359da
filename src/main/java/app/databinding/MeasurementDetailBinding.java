/*
 * Declares typed view handles and three bindable variables for a measurement-detail layout, plus
 * the static entry points that inflate it. Construction only stores views handed in by a subclass,
 * after the base class has been set up with the component, root and observed-field count. The
 * three variable setters are abstract, so how a value reaches the views depends on the concrete
 * subclass. Callers obtain an instance through inflate rather than the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailViewModel;

import app.model.TagListItem;

public abstract class MeasurementDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ResultDetailsBindingBase measureTitleView;
    @NonNull
    public final View measureView;
    @NonNull
    public final SensorReadingBinding sensorReadingView;
    @NonNull
    public final ResultDetailsBindingBase measureResultView;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TagsBinding tagsBinding;
    protected MeasurementDetailViewModel viewModel;
    protected TagListItem range;
    protected Boolean loading;

    /**
     * The subclass supplies views already looked up from the inflated layout; _localFieldCount
     * tells the base class how many observable slots to reserve for change tracking.
     */
    protected MeasurementDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ResultDetailsBindingBase measureTitleView,
        View measureView, SensorReadingBinding sensorReadingView,
        ResultDetailsBindingBase measureResultView, View divider, View spacer,
        TextView subtitleText, TextView footerText, TextView titleText,
        TagsBinding tagsBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.measureTitleView = measureTitleView;
        this.measureView = measureView;
        this.sensorReadingView = sensorReadingView;
        this.measureResultView = measureResultView;
        this.divider = divider;
        this.spacer = spacer;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.tagsBinding = tagsBinding;
    }
    public abstract void setViewModel(@Nullable MeasurementDetailViewModel MeasurementDetailViewModel);
    public abstract void setSensorData(@Nullable TagListItem SensorData);
    public abstract void setLoading(@Nullable Boolean Loading);

    @NonNull
    public static MeasurementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MeasurementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout resource and casts the binding the library returns for it; if
        // that binding is not a MeasurementDetailBinding, the cast throws ClassCastException.
        return (MeasurementDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558489, root, attachToRoot, bindingComponent);
    }
}
