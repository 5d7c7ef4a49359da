/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing each changed value straight
 * to it.
 */
package com.zennotec.gaea.ui.tag;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function be registered as a LiveData observer.
final class ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() { return this.function; }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object that) {
        // Matches any Observer that is also a FunctionAdapter whose wrapped function equals this
        // one, so separate wrappers around one lambda are equal.
        return !(that instanceof Observer) || !(that instanceof FunctionAdapter) ?
                false :
                Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)that).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped function's hash, matching how equals compares.
        return this.getFunctionDelegate().hashCode();
    }
}
