/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface by forwarding each bind,
 * clear and close call to the wrapped program unchanged. A null delegate, blob or string is
 * rejected with NullPointerException before it reaches the program; binding SQL NULL goes through
 * bindNull.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

// Kotlin: open class
public class SqliteProgramWrapper implements SupportSQLiteProgram {
    private final SQLiteProgram delegate;

    /**
     * Fails at construction, rather than on first use, when delegate is null.
     */
    public SqliteProgramWrapper(SQLiteProgram delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    public void bindLong(int i, long value) {
        delegate.bindLong(i, value);
    }

    @Override
    public void bindBlob(int i, byte[] value) {
        // A null blob must be bound with bindNull instead; here it throws before the delegate sees
        // it.
        if (value == null) {
            throw new NullPointerException("value");
        }
        delegate.bindBlob(i, value);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void bindNull(int i) {
        delegate.bindNull(i);
    }

    @Override
    public void bindString(int i, String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        delegate.bindString(i, value);
    }

    @Override
    public void bindDouble(int i, double value) {
        delegate.bindDouble(i, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }
}
