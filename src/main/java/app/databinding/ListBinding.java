/*
 * Abstract binding for a layout that holds one RecyclerView, which subclasses pass to the
 * constructor; the static inflate methods build the concrete binding by layout resource and cast
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

	// views
	public final RecyclerView recyclerView;
	
	protected ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}
	
	public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// This form passes a null binding component to the four-argument inflate.
		return inflate(inflater, root, attachToRoot, null);
	}
	
	public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ListBinding)ViewDataBinding.inflateInternal(inflater, 2131558490, root, attachToRoot, bindingComponent);
	}
}
