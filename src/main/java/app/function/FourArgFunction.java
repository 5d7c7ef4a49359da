/*
 * Kotlin Function subtype whose apply4 takes four untyped arguments and returns Object.
 */
package app.function;

import kotlin.Function;

/**
 * Four-argument function interface
 */
public interface FourArgFunction extends Function {
    Object apply4(Object t1, Object t2, Object t3, Object t4);
}
