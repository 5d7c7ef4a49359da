/*
 * Kotlin Function subtype whose apply3 takes three untyped arguments and returns Object.
 */
package app.function;

import kotlin.Function;

/**
 * Three-argument function interface
 */
public interface ThreeArgFunction extends Function {
    Object apply3(Object t1, Object t2, Object t3);
}
