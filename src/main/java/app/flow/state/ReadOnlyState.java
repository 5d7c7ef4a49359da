/*
 * A ValueCollector whose current value can also be read through getValue.
 */
package app.flow.state;

public interface ReadOnlyState extends ValueCollector {
  Object getValue();
}
