/*
 * Holds references to a title TextView and a MeasurementBarView for a layout with no bound
 * variables. The constructor only stores them after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.common.MeasurementBarView;

public abstract class MeasurementBarBinding2 extends ViewDataBinding {

    @NonNull
    public final MeasurementBarView measurementBar;
    @NonNull
    public final TextView titleText;

    protected MeasurementBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, MeasurementBarView measurementBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.measurementBar = measurementBar;
    }
}
