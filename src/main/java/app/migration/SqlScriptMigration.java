/*
 * Room migration between two fixed versions that runs its SQL scripts on the database in list
 * order, with one execSQL call per script.
 */
package app.migration;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class SqlScriptMigration extends androidx.room.migration.Migration {

    private final List scripts;

    public SqlScriptMigration(List scripts, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        Intrinsics.checkNotNullParameter(scripts, "scripts");
        this.scripts = scripts;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        for (String str : (List<String>) scripts) {
            // A script that fails throws out of migrate, and the scripts after it do not run.
            database.execSQL(str);
        }
    }
}
