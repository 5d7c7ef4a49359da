/*
 * Kotlin Function subtype whose apply2 takes two untyped arguments; LoggingOperator's logger uses
 * it.
 */
package app.function;

import kotlin.Function;

/**
 * Two-argument function interface
 */
public interface TwoArgFunction extends Function {
    Object apply2(Object t1, Object t2);
}
