/*
 * A marker interface with no members, so it declares no queries.
 */
package app.database.dao;

public interface OrganisationDao {
}
