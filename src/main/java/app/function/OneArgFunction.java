/*
 * Kotlin Function subtype whose invoke takes one untyped argument; LoggingOperator's logText uses
 * it.
 */
package app.function;

import kotlin.Function;

/**
 * One-argument function interface
 */
public interface OneArgFunction extends Function {
    Object invoke(Object functionResultArg);
}
