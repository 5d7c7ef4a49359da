/*
 * Declares no methods; CoefficientDaoImpl implements it.
 */
package app.database.dao;

public interface CoefficientDao {
}
