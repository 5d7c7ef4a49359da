/*
 * Readable state whose value can also be set directly or compare-and-swapped.
 */
package app.flow.state;

public interface MutableState extends ReadOnlyState, MutableStateBase {
  boolean compareAndSwap(Object expected, Object update);

  @Override
  Object getValue();

  void setValue(Object obj);
}
