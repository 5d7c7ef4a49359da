/*
 * Declares a conversion from one object to another.
 */
package app.transport;

public interface Transformer {
    public Object apply(Object obj);
}
