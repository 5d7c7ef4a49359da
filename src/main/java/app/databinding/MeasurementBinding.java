/*
 * Abstract data-binding base for a measurement row with a value text and a MeasurementBarView, fed
 * through six abstract setters for texts, a bar value, a highlight flag and a status. The concrete
 * methods below forward alternative variable names to those setters, and the inflate overloads
 * create the fixed layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.common.MeasurementBarView;

public abstract class MeasurementBinding extends androidx.databinding.ViewDataBinding {
  public final MeasurementBarView barView;

  public final TextView valueView;

  protected String primaryText;

  protected Boolean highlighted;

  protected Float barValue;

  protected MeasurementStatus status;

  protected String secondaryText;

  protected String tertiaryText;

  protected MeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueView, MeasurementBarView barView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
    this.barView = barView;
  }

  public abstract void setPrimaryText(String primaryText);

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setBarValue(Float barValue);

  public abstract void setStatus(MeasurementStatus status);

  public abstract void setSecondaryText(String secondaryText);

  public abstract void setTertiaryText(String tertiaryText);

  // The row's variables under the names the history view holders set (BR createdDate, measurementValue,
  // measurementUnit, measurementPercentage, hasNote)
  public void setCreatedDate(String createdDate) {
    // The date goes into the primary text slot.
    setPrimaryText(createdDate);
  }

  /**
   * The title maps to the tertiary slot and the subtitle to the secondary slot, which is not the
   * order their names suggest.
   */
  public void setTitle(String title) {
    setTertiaryText(title);
  }

  public void setSubtitle(String subtitle) {
    setSecondaryText(subtitle);
  }

  /**
   * The primitive argument is autoboxed, so these forwarders never pass null, unlike direct calls
   * to setBarValue or setHighlighted.
   */
  public void setValue(float value) {
    setBarValue(value);
  }

  public void setPulseEnabled(boolean pulseEnabled) {
    setHighlighted(pulseEnabled);
  }

  public static MeasurementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; the value from getDefaultComponent is not used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static MeasurementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MeasurementBinding>inflateInternal(inflater, 2131558505, root, attachToRoot, component);
  }
}
