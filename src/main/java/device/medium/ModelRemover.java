/*
 * Declares deletion of a model by numeric id as a Completable.
 */
package device.medium;

import io.reactivex.Completable;

public interface ModelRemover {
    Completable removeById(long id);
}
