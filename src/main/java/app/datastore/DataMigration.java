/*
 * Declares one migrate method that takes a migration argument and returns an Object.
 */
package app.datastore;

import app.function.p_2;

public interface DataMigration {
    Object migrate(p_2 migration, m8.a_2 continuation);
}
