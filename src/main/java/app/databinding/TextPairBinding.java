/*
 * Abstract binding for a layout with two public TextViews and a resource-pair variable, mData,
 * which the concrete subclass fills in and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

	// views
	public final TextView firstText;
	public final TextView secondText;
	// variables
	protected resources.ResourcePair mData;
	
	protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
		super(bindingComponent, root, localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
	}
}
