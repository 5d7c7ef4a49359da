/*
 * Adapts a OneArgFunction into a LiveData Observer, passing every emitted value to the function
 * and dropping its result. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package app.history2;

import androidx.lifecycle.Observer;

import app.function.OneArgFunction;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final OneArgFunction function;

    ObserverWrapper(OneArgFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate equals this one's.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
