/*
 * Marker interface adding no members to kotlinx.coroutines.p_2.
 */
package app.coroutines2;

public interface CancellableContinuationHandle extends kotlinx.coroutines.p_2 {

}
