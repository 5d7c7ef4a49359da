/*
 * Abstract base binding that holds a single title text view for subclasses, such as the container
 * binding, that evaluate it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {
   public final TextView titleView;

   protected TitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
   }
}
