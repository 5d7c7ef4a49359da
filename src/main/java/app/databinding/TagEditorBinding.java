/*
 * Abstract base binding for a layout of four nested spinner form bindings, exposed as public
 * fields from first to fourth. It has one TagViewModel variable, whose setter a concrete subclass
 * implements; the constructor takes the four forms in order.
 */
package app.databinding;

import android.view.View;

import com.zennotec.gaea.ui.tag.TagViewModel;

public abstract class TagEditorBinding extends androidx.databinding.ViewDataBinding {
   public final SpinnerFormBinding firstField;
   public final SpinnerFormBinding fourthField;
   public final SpinnerFormBinding secondField;
   public final SpinnerFormBinding thirdField;
   protected TagViewModel tagViewModel;

   protected TagEditorBinding(Object bindingComponent, View root, int localFieldCount, SpinnerFormBinding firstField, SpinnerFormBinding secondField, SpinnerFormBinding thirdField, SpinnerFormBinding fourthField) {
      super(bindingComponent, root, localFieldCount);
      this.firstField = firstField;
      this.secondField = secondField;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
   }

   public abstract void setTagViewModel(TagViewModel tagViewModel);
}
