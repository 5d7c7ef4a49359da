/*
 * Holds three SensorReadingView fields and a label text view for its layout. There are no
 * variables or setters, so any data has to be set on the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SensorReadingsBinding extends ViewDataBinding {

    @NonNull
  public final com.zennotec.gaea.ui.common.SensorReadingView primaryReading;
    @NonNull
  public final com.zennotec.gaea.ui.common.SensorReadingView secondaryReading;
    @NonNull
  public final com.zennotec.gaea.ui.common.SensorReadingView tertiaryReading;
    @NonNull
  public final android.widget.TextView label;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; the views are kept as
   * given.
   */
  protected SensorReadingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennotec.gaea.ui.common.SensorReadingView primaryReading
        , com.zennotec.gaea.ui.common.SensorReadingView secondaryReading
        , com.zennotec.gaea.ui.common.SensorReadingView tertiaryReading
        , android.widget.TextView label
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryReading = primaryReading;
    this.secondaryReading = secondaryReading;
    this.tertiaryReading = tertiaryReading;
    this.label = label;
  }
}
