/*
 * Abstract DAO base that offers a static helper returning an immutable empty list.
 */
package app.database.dao;

import java.util.Collections;
import java.util.List;

public abstract class BaseDao implements GenericDao {

    public static  List emptyList() {
        return Collections.emptyList();
    }
    
}
