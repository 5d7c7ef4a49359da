/*
 * Supplies a whole list in one synchronous call through loadAll.
 */
package app.database.dao;

import java.util.List;

public interface DeviceListSource {
    List loadAll();
}
