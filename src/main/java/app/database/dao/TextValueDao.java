/*
 * Raw-typed RxJava calls for inserting and updating one text value and for listing text types.
 */
package app.database.dao;

import app.entity.TextValueEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface TextValueDao {
    Single insert(TextValueEntity text);

    Completable update(TextValueEntity text);

    Single getTextTypes();
}
