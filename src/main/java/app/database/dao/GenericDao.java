/*
 * Adds nothing to OrganisationDao; it only renames that interface's contract.
 */
package app.database.dao;

public interface GenericDao extends OrganisationDao {
}
