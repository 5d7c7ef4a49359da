/*
 * Exposes a ValueSupplier as a DiscoveredDeviceState whose value is read as a Boolean, and as a
 * FunctionAdapter so that two adapters around the same supplier compare equal.
 */
package app.inject;

import app.function.ValueSupplier;

import ui.BaseFragment;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFunctionAdapter implements BaseFragment.DiscoveredDeviceState, FunctionAdapter {

	private final ValueSupplier function;

	public BooleanFunctionAdapter(ValueSupplier function) {
		this.function = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		return function;
	}

	@Override
	public final boolean getBooleanValue() {
		// Unboxes the supplier's result, so a null result throws here, and so does a non-Boolean
		// one.
		return (Boolean)function.get();
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof BaseFragment.DiscoveredDeviceState))
			return false;
		else
			return !(other instanceof FunctionAdapter) ?
							 false :
							 Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
	}

	@Override
	public final int hashCode() {
		// Hashes the delegate so that adapters which are equal also hash alike.
		return this.getFunctionDelegate().hashCode();
	}
}
