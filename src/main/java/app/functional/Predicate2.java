/*
 * Declares a boolean test over a single untyped argument.
 */
package app.functional;

public interface Predicate2 {
    boolean test(Object t);
}
