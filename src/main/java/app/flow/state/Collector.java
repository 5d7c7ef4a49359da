/*
 * Single-method contract: collect takes a Processor and a Continuation, returning Object.
 */
package app.flow.state;

import coroutines.Continuation;

public interface Collector {
  Object collect(Processor processor, Continuation continuation);
}
