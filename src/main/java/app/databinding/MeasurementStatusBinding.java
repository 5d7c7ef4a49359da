/*
 * Base binding with an icon and two text views, plus three protected variables (status, value and
 * label) that subclasses set through the abstract setters. Which views those variables reach is
 * left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MeasurementStatusBinding extends ViewDataBinding {

    @NonNull
  public final android.widget.ImageView icon;
    @NonNull
  public final android.widget.TextView title;
    @NonNull
  public final android.widget.TextView summary;

  /**
   * All three start null, and each setter takes a nullable argument, so implementations must
   * accept null.
   */
  protected com.zennotec.gaea.domain.measurement.entity.MeasurementStatus status;
  protected java.lang.String value;
  protected java.lang.String label;

  protected MeasurementStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.TextView summary
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.summary = summary;
  }

  public abstract void setStatus(@Nullable com.zennotec.gaea.domain.measurement.entity.MeasurementStatus status);
  public abstract void setValue(@Nullable java.lang.String value);
  public abstract void setLabel(@Nullable java.lang.String label);
}
