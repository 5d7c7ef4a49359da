/*
 * Empty marker interface extending kotlin.Function; it declares no methods of its own.
 */
package app.function;

import kotlin.Function;

public interface StreamMarker extends Function {}
