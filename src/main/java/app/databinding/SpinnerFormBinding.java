/*
 * Abstract binding that holds a spinner, a text input and a label view, plus two variables: a tag
 * value and a tag configuration view model. The concrete subclass must supply their setters so
 * that it can mark itself dirty and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {

	// views
	public final AppCompatSpinner spinner;
	public final EditText inputText;
	public final TextView labelView;
	// variables
	protected app.model.TagValue itemValue;
	protected com.zennotec.gaea.ui.tag.TagConfigurationViewModel tagItem;
	
	protected SpinnerFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatSpinner spinner, EditText inputText, TextView labelView) {
		super(bindingComponent, root, localFieldCount);
		this.spinner = spinner;
		this.inputText = inputText;
		this.labelView = labelView;
	}
	
	public abstract void setItemValue(app.model.TagValue itemValue);
	public abstract void setTagItem(com.zennotec.gaea.ui.tag.TagConfigurationViewModel tagItem);
}
