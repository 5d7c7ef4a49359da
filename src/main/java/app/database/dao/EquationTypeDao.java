/*
 * Narrows DeviceListSource's loadAll to return EquationTypeEntity rows.
 */
package app.database.dao;

import app.entity.EquationTypeEntity;

import java.util.List;

public interface EquationTypeDao extends DeviceListSource {
    @Override
    List<EquationTypeEntity> loadAll();
}
