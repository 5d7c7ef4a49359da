/*
 * Adds statement execution to the program wrapper: bind calls go through the inherited forwarding,
 * while execute, insert, update/delete and single-value queries go to the same SQLiteStatement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SqliteStatementWrapper - Wraps SQLiteStatement
 *
 */
public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportSQLiteStatement {
    /**
     * Same object as the superclass delegate, kept with its statement type so the execute methods
     * need no cast.
     */
    private final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        if (statement == null) {
            throw new NullPointerException("delegate");
        }
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
