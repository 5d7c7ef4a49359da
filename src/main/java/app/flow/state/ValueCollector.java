/*
 * Narrows Collector with no new members and redeclares collect unchanged.
 */
package app.flow.state;

import coroutines.Continuation;

public interface ValueCollector extends Collector {
  @Override
  Object collect(Processor processor, Continuation continuation);
}
