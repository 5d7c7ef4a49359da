/*
 * Stores rows of measurement_note, each tying a measurement id to a note id, through Room adapters
 * and a shared delete statement that the constructor builds once. The insert and the delete run
 * inside an explicit transaction when the returned Completable is subscribed. The lookup by
 * measurement id returns a Maybe holding the first matching row.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.MeasurementNoteEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MeasurementNoteDaoImpl implements MeasurementNoteDao {
  /**
   * The Room database shared by the adapters, the delete statement and the lookup query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MeasurementNoteEntity> __insertionAdapterOfMeasurementNoteEntity;

  private final EntityDeletionOrUpdateAdapter<MeasurementNoteEntity> __updateAdapterOfMeasurementNoteEntity;

  /**
   * Compiled once and reused, so each use must acquire it and release it afterwards, as
   * deleteByNoteId does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNoteId;

  public MeasurementNoteDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfMeasurementNoteEntity = new EntityInsertionAdapter<MeasurementNoteEntity>(database) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a row whose _id already exists fail with a constraint error instead of
        // replacing it; inside upsertNote that rolls back the transaction and the Completable
        // errors.
        return "INSERT OR ABORT INTO `measurement_note` (`_id`,`measurement_id`,`note_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MeasurementNoteEntity value) {
        bindEntity(statement, value);
      }

      protected void bindEntity(SupportSQLiteStatement statement, MeasurementNoteEntity value) {
        // A null id is bound as SQL NULL, while the measurement and note ids are primitives and
        // always bound.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getMeasurementId());
        statement.bindLong(3, value.getNoteId());
      }
    };
    this.__updateAdapterOfMeasurementNoteEntity = new EntityDeletionOrUpdateAdapter<MeasurementNoteEntity>(database) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `measurement_note` SET `_id` = ?,`measurement_id` = ?,`note_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MeasurementNoteEntity value) {
        bindEntity(statement, value);
      }

      protected void bindEntity(SupportSQLiteStatement statement, MeasurementNoteEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getMeasurementId());
        statement.bindLong(3, value.getNoteId());
        // Slot 4 is the WHERE key, bound to the same id as slot 1, so the update matches the row
        // that carries the entity's own id.
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByNoteId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every link to the note, whatever measurement it belongs to.
        return "DELETE from measurement_note where note_id = ?";
      }
    };
  }

  @Override
  public io.reactivex.Completable upsertNote(final MeasurementNoteEntity note) {
    // Nothing is written until the Completable is subscribed, and each subscription runs the
    // insert again.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // begin transaction
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
          // rolls back and the exception reaches the subscriber as an error.
          __insertionAdapterOfMeasurementNoteEntity.insert(note);
          // mark transaction successful
          __db.setTransactionSuccessful();
        } finally {
          // end transaction
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteByNoteId(final long noteId) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // acquire the shared statement
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNoteId.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens, and the outer finally still releases the
        // statement if beginTransaction or the delete fails.
        _stmt.bindLong(_argIndex, noteId);
        try {
          __db.beginTransaction();
          try {
            // Deleting zero rows is not an error, and the Completable still completes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release the shared statement
          __preparedStmtOfDeleteByNoteId.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public io.reactivex.Maybe observeNotesForMeasurement(long measurementEntityId) {
    final String _sql = "SELECT * from measurement_note where measurement_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, measurementEntityId);
    return io.reactivex.Maybe.fromCallable(new Callable<MeasurementNoteEntity>() {
      @Override
      public MeasurementNoteEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndex(_cursor, "measurement_id");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndex(_cursor, "note_id");
          final MeasurementNoteEntity _result;
          // Only the first matching row is mapped; with no match the callable returns null, which
          // makes Maybe.fromCallable complete without a value.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpMeasurementId;
            // measurement_id and note_id are read as primitive longs without null checks.
            _tmpMeasurementId = _cursor.getLong(_cursorIndexOfMeasurementId);
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            _result = new MeasurementNoteEntity(_tmpId,_tmpMeasurementId,_tmpNoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // releases the query once the callable is collected
      @Override
      protected void finalize() {
        // The bound statement is kept until this callable is garbage collected, so repeated
        // subscriptions can rerun it.
        _statement.release();
      }
    });
  }

  /**
   * Static helper that returns an immutable empty List.
   */
  public static  List emptyList() {
    return Collections.emptyList();
  }
}
