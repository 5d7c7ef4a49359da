/*
 * Builds SQLite open helpers that wrap a delegate helper in Room's SQLiteCopyOpenHelper, which can
 * copy a prepackaged database from the given file or callable stream before the delegate opens it.
 */
package app.database;

import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class FileOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final String databaseName;
    private final java.io.File file;
    private final Callable callable;
    private final SupportSQLiteOpenHelper.Factory delegate;

    /**
     * Only the delegate is checked for null; the name, file and callable may be null, and the copy
     * helper decides which source to use.
     */
    public FileOpenHelperFactory(String databaseName, java.io.File file, Callable callable, SupportSQLiteOpenHelper.Factory mDelegate) {
        Intrinsics.checkNotNullParameter(mDelegate, "mDelegate");
        this.databaseName = databaseName;
        this.file = file;
        this.callable = callable;
        this.delegate = mDelegate;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The delegate builds its helper from the same configuration first, and the callback's
        // schema version is passed on to the copy helper.
        return new SQLiteCopyOpenHelper(
                configuration.context,
                databaseName,
                file,
                callable,
                configuration.callback.version,
                delegate.create(configuration)
        );
    }
}
