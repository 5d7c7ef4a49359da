/*
 * Single-method contract: process takes a value and a Continuation and returns Object.
 */
package app.flow.state;

import coroutines.Continuation;

public interface Processor {
  Object process(Object obj, Continuation continuation);
}
