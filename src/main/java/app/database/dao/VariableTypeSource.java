/*
 * Declares a synchronous read of every stored variable type.
 */
package app.database.dao;

import app.entity.VariableTypeEntity;

import java.util.List;

public interface VariableTypeSource {
    List<VariableTypeEntity> getAllVariableTypes();
}
