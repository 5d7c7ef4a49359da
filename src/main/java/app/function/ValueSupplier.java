package app.function;

import kotlin.Function;

/**
 * Function with no arguments.
 */
public interface ValueSupplier extends Function {
    Object get();
}
