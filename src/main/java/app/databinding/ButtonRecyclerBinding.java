/*
 * Declares the view fields and two bindable variables of a layout that holds a done button, a
 * recycler list and two text views. A subclass supplies the views through the constructor and
 * implements the two setters, which store the variables and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.note.image.NoteStateSource;
import app.note.image.NoteUpdateListener;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  /**
   * The subclass's onClick reads this field when the click happens, so replacing it takes effect
   * on the next click.
   */
  @Bindable
  protected NoteUpdateListener clickHandler;

  @Bindable
  protected NoteStateSource itemsModel;

  protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, RecyclerView list, TextView emptyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.list = list;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  public abstract void setClickHandler(@Nullable NoteUpdateListener clickHandler);

  public abstract void setItemsModel(@Nullable NoteStateSource itemsModel);
}
