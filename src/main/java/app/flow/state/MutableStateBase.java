/*
 * Adds reset, compareAndSet and a slot holder to a type that both collects and processes.
 */
package app.flow.state;

import coroutines.Continuation;

public interface MutableStateBase extends ValueCollector, Processor {
  @Override
  Object process(Object obj, Continuation continuation);

  void reset();

  boolean compareAndSet(Object obj);

  ReadOnlyState getSlotHolder();
}
