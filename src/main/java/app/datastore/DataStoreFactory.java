/*
 * Builds a SingleProcessDataStore from a serializer, a list of migrations, a scope and a file
 * supplier. A null corruption handler is replaced by a newly constructed N.a_2 instance. The
 * migration list is transformed before it is passed to the store together with the other
 * arguments.
 */
package app.datastore;

import F8.y_2;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.SingleProcessDataStore;

import java.util.List;

import kotlin.collections.j_2;

import u8.l_2;

public final class DataStoreFactory {

    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    private DataStoreFactory() {
    }

    public final DataStore create(Serializer serializer, N.b_2 corruptionHandler, List migrations, y_2 scope, t8.a_2 produceFile) {
        l_2.f(serializer, "serializer");
        l_2.f(migrations, "migrations");
        l_2.f(scope, "scope");
        l_2.f(produceFile, "produceFile");
        CorruptionHandler handler = corruptionHandler == null ? new N.a_2() : corruptionHandler;

        // The migrations list passes through DataMigrationInitializer and then j_2.d, and the
        // result replaces the list handed to SingleProcessDataStore.
        migrations = j_2.d(DataMigrationInitializer.a.b(migrations));
        return new SingleProcessDataStore(produceFile, serializer, migrations, handler, scope);
    }
}
