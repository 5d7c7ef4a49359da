/*
 * Implements ModelDao over Room by hand for media models. Prepared insert adapters write
 * coefficients, variables, base-media links, model configurations and media rows, and each insert
 * call gets its own transaction. Reads run one outer query and then, for every row, further
 * lookups for name and description texts, the base medium, or variables and coefficients. These
 * lookups run inside a single transaction, so they see one state of the data. Reactive methods
 * keep their statement acquired until the callable is finalized, because an Observable re-runs the
 * query after each change to the tables it watches; deleting a model only sets its deleted flag.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.calibration2.CalibrationRecord;
import app.entity.BaseMediaEntity;
import app.entity.CoefficientEntity;
import app.entity.EquationTypeEntity;
import app.entity.MediaEntity;
import app.entity.ModelConfigurationEntity;
import app.entity.TextTypeEntity;
import app.entity.TextValueEntity;
import app.entity.VariableEntity;
import composite.CompositeMediaEntity;
import composite.CompositeModelConfiguration;
import composite.CompositeTextEntity;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class MediaDaoImpl implements ModelDao {
    /**
     * Tables watched by observeCalibrations. A write to any of them makes Room re-run the media
     * query, since each emitted item also carries text and base-media rows.
     */
    private static final String[] TABLES = {"media", "text_value", "text_type", "base_media"};

    private final RoomDatabase database;

    /**
     * Each adapter compiles its INSERT once and binds a row per call. All but the media adapter
     * use OR ABORT, so a constraint conflict throws instead of skipping the row.
     */
    private final EntityInsertionAdapter<CoefficientEntity> insertionAdapterOfCoefficientEntity;

    private final EntityInsertionAdapter<VariableEntity> insertionAdapterOfVariableEntity;

    private final EntityInsertionAdapter<BaseMediaEntity> insertionAdapterOfBaseMediaEntity;

    private final EntityInsertionAdapter<ModelConfigurationEntity> insertionAdapterOfModelConfigurationEntity;

    private final EntityInsertionAdapter<MediaEntity> insertionAdapterOfMediaEntity;

    /**
     * One compiled UPDATE shared across calls; acquire and release must be paired so the statement
     * becomes available again.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteByGlobalId;

    public MediaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfCoefficientEntity = new EntityInsertionAdapter<CoefficientEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `coefficient` (`_id`,`model_configuration_id`,`value`,`ordinal`,`deleted`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CoefficientEntity value) {
                // Slot 1 goes through bindId because the id is a boxed Long that may be null.
                bindId(statement, 1, value.getId());
                statement.bindLong(2, value.getModelConfigurationId());
                statement.bindDouble(3, value.getValue());
                statement.bindLong(4, value.getOrdinal());
                // Booleans are stored as 1 or 0, and coefficientsOf relies on this when it filters
                // with deleted = 0.
                statement.bindLong(5, value.isDeleted() ? 1 : 0);
            }
        };
        this.insertionAdapterOfVariableEntity = new EntityInsertionAdapter<VariableEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `variable` (`_id`,`variable_type_id`,`model_config_id`,`ordinal`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VariableEntity value) {
                bindId(statement, 1, value.getId());
                statement.bindLong(2, value.getVariableTypeId());
                statement.bindLong(3, value.getModelConfigId());
                statement.bindLong(4, value.getOrdinal());
            }
        };
        this.insertionAdapterOfBaseMediaEntity = new EntityInsertionAdapter<BaseMediaEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `base_media` (`_id`,`base_media_id`,`calibrated_media_id`,`created_at`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BaseMediaEntity value) {
                bindId(statement, 1, value.getId());
                // Links a calibrated medium to the base medium it came from; baseMediaOf finds the
                // row again by calibrated_media_id.
                statement.bindLong(2, value.getBaseMediaId());
                statement.bindLong(3, value.getCalibratedMediaId());
                statement.bindLong(4, value.getCreatedDate());
            }
        };
        this.insertionAdapterOfModelConfigurationEntity = new EntityInsertionAdapter<ModelConfigurationEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `model_configuration` (`_id`,`equation_type_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ModelConfigurationEntity value) {
                bindId(statement, 1, value.getId());
                statement.bindLong(2, value.getEquationTypeId());
            }
        };
        // A model whose global id or name is already stored is left as it is (the insert answers -1)
        this.insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `media` (`_id`,`global_id`,`name_id`,`description_id`,`mc_configuration_id`,`ec_pore_configuration_id`,`ec_bulk_configuration_id`,`permittivity_configuration_id`,`calibratable`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaEntity value) {
                bindId(statement, 1, value.getId());
                // The global id is the key that observeByName, observeModelById, findModelName and
                // findNameLike match against.
                statement.bindString(2, value.getGlobalId());
                statement.bindLong(3, value.getNameId());
                statement.bindLong(4, value.getDescriptionId());
                statement.bindLong(5, value.getMcConfigurationId());
                statement.bindLong(6, value.getEcPoreConfigurationId());
                statement.bindLong(7, value.getEcBulkConfigurationId());
                statement.bindLong(8, value.getPermittivityConfigurationId());
                // Both flags are written as 1 or 0 and turned back into booleans with != 0 in
                // queryMedia.
                statement.bindLong(9, value.isCanBeCalibrated() ? 1 : 0);
                statement.bindLong(10, value.isDeleted() ? 1 : 0);
            }
        };
        this.preparedStmtOfDeleteByGlobalId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Soft delete: the row stays. Queries filtering deleted = 0, such as
                // observeCalibrations and observeCurves, stop returning it, while lookups by id or
                // global id still find it.
                return "UPDATE media SET deleted = 1 WHERE global_id = ?";
            }
        };
    }

    /**
     * Returns the immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List empty() {
        return Collections.emptyList();
    }

    private static void bindId(SupportSQLiteStatement statement, int index, Long value) {
        // Unboxing a null Long into bindLong would throw NullPointerException, so a missing id is
        // bound as SQL NULL.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    @Override
    public Observable observeCalibrations() {
        // The statement is acquired once and reused for every re-query, so it cannot be released
        // after a single call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted = 0", 0);
        // The true argument runs each query in a transaction. The Observable emits a fresh list
        // whenever a table in TABLES is invalidated.
        return RxRoom.createObservable(database, true, TABLES, new Callable<List<CompositeMediaEntity>>() {
            @Override
            public List<CompositeMediaEntity> call() {
                return queryMedia(_statement);
            }

            // Release is tied to the callable being garbage collected, which can happen only once
            // nothing holds the Observable any longer.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single observeCurves() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted = 0", 0);
        // createSingle runs the query once per subscription instead of watching tables, giving a
        // one-off snapshot of the same rows.
        return RxRoom.createSingle(new Callable<List<CompositeMediaEntity>>() {
            @Override
            public List<CompositeMediaEntity> call() {
                return queryMedia(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertCurves(CoefficientEntity... coefficients) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole array goes in one transaction. If the second of three coefficients hits a
            // conflict, OR ABORT throws and setTransactionSuccessful is skipped, so the first
            // insert is rolled back too.
            insertionAdapterOfCoefficientEntity.insert(coefficients);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertPoints(VariableEntity... vars) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same all-or-nothing rule as insertCurves: one failing variable leaves none of the
            // batch stored.
            insertionAdapterOfVariableEntity.insert(vars);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Completable observeByName(String modelId) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The shared statement is bound per call, and the outer finally returns it even
                // when the update or the transaction throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByGlobalId.acquire();
                _stmt.bindString(1, modelId);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    preparedStmtOfDeleteByGlobalId.release(_stmt);
                }
                // Completable.fromCallable ignores the returned value, so null only ends the call.
                return null;
            }
        });
    }

    @Override
    public void insertCalibration(BaseMediaEntity calibratedMediaEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfBaseMediaEntity.insert(calibratedMediaEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Ids come back in the order of items, and an ignored row shows up as -1 in its slot. An
     * element that is not a MediaEntity fails the unchecked cast only when the adapter binds it,
     * which rolls back the whole batch.
     */
    @Override
    public List insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> _result = insertionAdapterOfMediaEntity.insertAndReturnIdsList((List<MediaEntity>) items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertModelRecord(ModelConfigurationEntity config) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the new row id. A conflict throws under OR ABORT instead of returning -1,
            // and the transaction rolls back.
            long _result = insertionAdapterOfModelConfigurationEntity.insertAndReturnId(config);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertCalibratedModel(CalibrationRecord insertCalibratedModelRequest) {
        // Whatever the helper writes through this DAO runs inside this transaction, so an
        // exception from it commits none of those writes.
        database.beginTransaction();
        try {
            long _result = ModelDao.InsertCalibratedModel.insertCalibratedModel(this, insertCalibratedModelRequest);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Maybe observeModelById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE global_id = ?", 1);
        _statement.bindString(1, id);
        // Only the first matching row is emitted. No match makes the Maybe complete empty, because
        // the callable returns null.
        return firstMedia(_statement);
    }

    @Override
    public io.reactivex.Maybe observeModel(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE _id = ?", 1);
        _statement.bindLong(1, id);
        // Looks up by row id and, like observeModelById, does not filter on the deleted flag.
        return firstMedia(_statement);
    }

    @Override
    public String findModelName(String globalId) {
        // Returns null when no media has this global id or its name row is missing, since the
        // inner join then yields no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT tv.value FROM media AS m INNER JOIN text_value AS tv ON tv._id = m.name_id WHERE m.global_id = ?", 1);
        _statement.bindString(1, globalId);
        return queryString(_statement);
    }

    @Override
    public String findNameLike(String pattern) {
        // The pattern is bound as given, so any % or _ wildcards come from the argument. Without
        // ORDER BY, the query does not fix which match LIMIT 1 keeps.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT global_id FROM media WHERE global_id LIKE ? LIMIT 1", 1);
        _statement.bindString(1, pattern);
        return queryString(_statement);
    }

    @Override
    public List loadModels(List ids) {
        // Builds one placeholder per id: ids [4, 9] give IN (?,?), with 4 bound to slot 1 and 9 to
        // slot 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT mc._id, mc.equation_type_id, et.type FROM model_configuration AS mc INNER JOIN equation_type AS et ON et._id = mc.equation_type_id WHERE mc._id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
        int _argIndex = 1;
        for (Object id : ids) {
            // Every element must be a non-null Long. Another type throws ClassCastException, and
            // null throws NullPointerException on unboxing.
            _statement.bindLong(_argIndex++, (Long) id);
        }
        // The transaction keeps the per-row variable and coefficient queries consistent with the
        // outer cursor.
        database.beginTransaction();
        try {
            final List<CompositeModelConfiguration> _result = new ArrayList<>();
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                while (_cursor.moveToNext()) {
                    final long _id = _cursor.getLong(0);
                    // Column 1 serves as both the configuration's equation type id and the
                    // equation type's own id; the join condition makes the two equal.
                    _result.add(new CompositeModelConfiguration(new ModelConfigurationEntity(_id, _cursor.getLong(1)),
                            new EquationTypeEntity(_cursor.getLong(1), _cursor.getString(2)), variablesOf(_id), coefficientsOf(_id)));
                }
            } finally {
                _cursor.close();
                _statement.release();
            }
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertModel(MediaEntity model) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With OR IGNORE a skipped insert returns -1, which names no row, so it cannot serve
            // as a key for other tables.
            long _result = insertionAdapterOfMediaEntity.insertAndReturnId(model);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    private io.reactivex.Maybe firstMedia(RoomSQLiteQuery statement) {
        return io.reactivex.Maybe.fromCallable(new Callable<CompositeMediaEntity>() {
            @Override
            public CompositeMediaEntity call() {
                List<CompositeMediaEntity> rows = queryMedia(statement);
                // Null here becomes an empty Maybe rather than an error.
                return rows.isEmpty() ? null : rows.get(0);
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    private String queryString(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            // Null covers both an empty result and a NULL first column; only the first row is
            // read.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            // Releases the statement it was given, so callers hand over a freshly acquired one and
            // do not touch it afterwards.
            statement.release();
        }
    }

    // Reads the media rows of the query with their name and description texts and the base medium they were calibrated from
    private List<CompositeMediaEntity> queryMedia(RoomSQLiteQuery statement) {
        // Unlike the other helpers, this one does not release the statement, because the reactive
        // callers reuse it and release it in finalize.
        database.beginTransaction();
        try {
            final List<CompositeMediaEntity> _result = new ArrayList<>();
            final Cursor _cursor = DBUtil.query(database, statement, false, null);
            try {
                // Columns are located by name because SELECT * returns them in table order. A
                // missing column throws IllegalArgumentException.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_id");
                final int _cursorIndexOfNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "name_id");
                final int _cursorIndexOfDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "description_id");
                final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(_cursor, "mc_configuration_id");
                final int _cursorIndexOfEcPore = CursorUtil.getColumnIndexOrThrow(_cursor, "ec_pore_configuration_id");
                final int _cursorIndexOfEcBulk = CursorUtil.getColumnIndexOrThrow(_cursor, "ec_bulk_configuration_id");
                final int _cursorIndexOfPermittivity = CursorUtil.getColumnIndexOrThrow(_cursor, "permittivity_configuration_id");
                final int _cursorIndexOfCalibratable = CursorUtil.getColumnIndexOrThrow(_cursor, "calibratable");
                final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                while (_cursor.moveToNext()) {
                    final long _id = _cursor.getLong(_cursorIndexOfId);
                    final MediaEntity _media = new MediaEntity(_id, _cursor.getString(_cursorIndexOfGlobalId),
                            _cursor.getLong(_cursorIndexOfNameId), _cursor.getLong(_cursorIndexOfDescriptionId),
                            _cursor.getLong(_cursorIndexOfMc), _cursor.getLong(_cursorIndexOfEcPore),
                            _cursor.getLong(_cursorIndexOfEcBulk), _cursor.getLong(_cursorIndexOfPermittivity),
                            _cursor.getInt(_cursorIndexOfCalibratable) != 0, _cursor.getInt(_cursorIndexOfDeleted) != 0);
                    // Each row triggers two text lookups and one base-media lookup, so a list of
                    // 10 media rows runs 31 queries inside this transaction.
                    _result.add(new CompositeMediaEntity(_media, textOf(_media.getNameId()), textOf(_media.getDescriptionId()), baseMediaOf(_id)));
                }
            } finally {
                _cursor.close();
            }
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    private CompositeTextEntity textOf(long textId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT tv._id, tv.text_type_id, tv.value, tt.type FROM text_value AS tv INNER JOIN text_type AS tt ON tt._id = tv.text_type_id WHERE tv._id = ?", 1);
        _statement.bindLong(1, textId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The call throws when a name or description id has no text_value row, or when the
            // inner join drops a text row whose type is missing. For id 12 the message is "Missing
            // text value 12", and the error ends the whole media read.
            if (!_cursor.moveToFirst()) {
                throw new IllegalStateException("Missing text value " + textId);
            }
            // tv.text_type_id fills both the value's type reference and the type's own id, which
            // the join makes equal.
            return new CompositeTextEntity(new TextValueEntity(_cursor.getLong(0), _cursor.getLong(1), _cursor.getString(2)),
                    new TextTypeEntity(_cursor.getLong(1), _cursor.getString(3)));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private BaseMediaEntity baseMediaOf(long calibratedMediaId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT _id, base_media_id, created_at FROM base_media WHERE calibrated_media_id = ?", 1);
        _statement.bindLong(1, calibratedMediaId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Null means no base_media row names this medium as calibrated; if several do, only
            // the first one returned is used.
            return _cursor.moveToFirst() ? new BaseMediaEntity(_cursor.getLong(0), _cursor.getLong(1), calibratedMediaId, _cursor.getLong(2)) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private List<VariableEntity> variablesOf(long modelConfigId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT _id, variable_type_id, ordinal FROM variable WHERE model_config_id = ? ORDER BY ordinal", 1);
        _statement.bindLong(1, modelConfigId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // getCount sizes the list exactly, and ORDER BY ordinal returns the variables in
            // ordinal order.
            final List<VariableEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new VariableEntity(_cursor.getLong(0), _cursor.getLong(1), modelConfigId, _cursor.getInt(2)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private List<CoefficientEntity> coefficientsOf(long modelConfigId) {
        // Deleted coefficients are filtered out in SQL, which is why every entity below is built
        // with deleted set to false.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT _id, value, ordinal FROM coefficient WHERE model_configuration_id = ? AND deleted = 0 ORDER BY ordinal", 1);
        _statement.bindLong(1, modelConfigId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<CoefficientEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new CoefficientEntity(_cursor.getLong(0), modelConfigId, _cursor.getFloat(1), _cursor.getInt(2), false));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
