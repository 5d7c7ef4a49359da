/*
 * Abstract data-binding base for a calibration screen. It holds final references to two buttons, a
 * status icon, status and value texts, two guidelines and a content layout, plus a protected
 * CalibrationViewModel slot that a subclass fills through setViewModel. The static inflate
 * overloads inflate one fixed layout resource through ViewDataBinding.inflateInternal and return
 * the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public abstract class CalibrationBinding2 extends androidx.databinding.ViewDataBinding {
  public final Button startButton;

  public final Button stopButton;

  public final LinearLayout contentLayout;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final ImageView statusIcon;

  public final TextView statusText;

  public final TextView valueText;

  protected CalibrationViewModel viewModel;

  /**
   * Parameters arrive in the order a concrete subclass passes the views it mapped, and btnStart
   * and btnStop land in startButton and stopButton. Each view field is assigned once here and
   * never changes afterwards.
   */
  protected CalibrationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, TextView statusText, ImageView statusIcon, TextView valueText,
      Guideline guideStart, Guideline guideEnd, LinearLayout contentLayout, Button btnStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = btnStart;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.valueText = valueText;
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.contentLayout = contentLayout;
    this.stopButton = btnStop;
  }

  public abstract void setViewModel(CalibrationViewModel viewModel);

  public static CalibrationBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The value from getDefaultComponent is not used, so this overload always delegates with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CalibrationBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CalibrationBinding2>inflateInternal(inflater, 2131558435, root, attachToRoot, component);
  }
}
