/*
 * Abstract binding for a tag editing form with name and value fields and a spinner. It carries two
 * variables, a TagConfigurationViewModel and a tag name string, and a concrete subclass implements
 * their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.tag.TagConfigurationViewModel;

public abstract class TagEditBinding2 extends ViewDataBinding {

	@NonNull
	public final EditText nameInput;
	@Nullable
	protected TagConfigurationViewModel tagModel;
	/**
	 * Nullable string variable supplied separately from the model through setTagName.
	 */
	@Nullable
	protected String tagName;
	@NonNull
	public final AppCompatSpinner spinner;
	@NonNull
	public final EditText valueInput;

	protected TagEditBinding2(final Object bindingComponent, final View root, final int localFieldCount
			, final EditText nameInput, final EditText valueInput, final AppCompatSpinner spinner) {
		super(bindingComponent, root, localFieldCount);
		this.nameInput = nameInput;
		this.valueInput = valueInput;
		this.spinner = spinner;
	}

	/**
	 * Each setter is implemented by the generated subclass, which stores the value and requests a
	 * rebind.
	 */
	public abstract void setTagModel(@Nullable final TagConfigurationViewModel tagModel);

	public abstract void setTagName(@Nullable final String tagName);
}
