/*
 * Exposes the CoroutineContext of whatever implements it.
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;

public interface ContextHolder {

  CoroutineContext getContext();

}
