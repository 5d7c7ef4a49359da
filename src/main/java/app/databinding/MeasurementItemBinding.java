/*
 * Abstract base binding for a measurement row with a more button, a value text and a nested status
 * binding. Its five protected fields hold the label, unit, description, selected flag and status
 * for a subclass to bind; no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

public abstract class MeasurementItemBinding extends androidx.databinding.ViewDataBinding {
   public final ImageButton moreButton;
   public final TextView valueView;
   public final MeasurementStatusBinding menuView;
   protected String description;
   protected String label;
   protected Boolean selected;
   protected MeasurementStatus status;
   protected String unit;

   protected MeasurementItemBinding(Object bindingComponent, View root, int localFieldCount, MeasurementStatusBinding menuView, ImageButton moreButton, TextView valueView) {
      super(bindingComponent, root, localFieldCount);
      this.menuView = menuView;
      this.moreButton = moreButton;
      this.valueView = valueView;
   }
}
