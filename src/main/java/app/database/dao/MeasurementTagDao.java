/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package app.database.dao;

public interface MeasurementTagDao {
}
