/*
 * Base binding for the tag_view layout, holding an add button, the binding of an included tag
 * editor layout and a TagViewModel in tagModel. The inflate overloads pass tag_view to
 * ViewDataBinding.inflateInternal. Subclasses implement setTagModel to store the model and rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

public abstract class TagBinding2 extends ViewDataBinding {

    @NonNull
  public final android.widget.Button addButton;
    /**
     * A nested binding rather than a view, so its variables and rebinds go through binding calls.
     */
    @NonNull
  public final TagEditorBinding tagContainer;

  protected com.zennotec.gaea.ui.tag.TagViewModel tagModel;

  protected TagBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addButton
        , TagEditorBinding tagContainer
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.tagContainer = tagContainer;
  }

    /**
     * Shorthand for the four-argument overload with a null binding component.
     */
    public static TagBinding2 inflate(@NonNull LayoutInflater i, @Nullable ViewGroup v, boolean a) { DataBindingUtil.getDefaultComponent(); return inflate(i, v, a, null);
            }

    public static TagBinding2 inflate(@NonNull LayoutInflater i, @Nullable ViewGroup v, boolean a, @Nullable Object bindingComponent) { return (TagBinding2)ViewDataBinding.<TagBinding2>inflateInternal(i, R.layout.tag_view, v, a, bindingComponent);
              }

  public abstract void setTagModel(com.zennotec.gaea.ui.tag.TagViewModel tagModel);

  /**
   * Returns null until setTagModel has stored a model.
   */
  public com.zennotec.gaea.ui.tag.TagViewModel getTagModel() {
    return tagModel;
  }
}
