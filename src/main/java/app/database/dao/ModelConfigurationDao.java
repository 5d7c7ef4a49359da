/*
 * An interface with no members, implemented by ModelConfigurationDaoImpl over a Room database.
 */
package app.database.dao;

public interface ModelConfigurationDao {
}
