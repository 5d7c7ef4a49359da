/*
 * Reads and writes users and the entity rows they point to in a Room database. A user is loaded
 * with its entity: the user row is read, its entity_id values become keys of a LongSparseArray,
 * fillExistingEntities fills in those entities that exist in the entity table, and the pair comes
 * back as a CompositeUserEntity. User and entity inserts each use their own adapter built in the
 * constructor and run in a transaction on subscription.
 */
package app.database.dao;

import io.reactivex.Single;

import app.entity.OrganisationEntity;
import app.entity.UserEntity;

import composite.CompositeUserEntity;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.collection.LongSparseArray;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao implements UserSource {
    private final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so a user with an existing _id replaces that row; _id is always
     * bound as a number, never NULL.
     */
    private final EntityInsertionAdapter userInsertAdapter;
    /**
     * Uses INSERT OR IGNORE on the entity table, so inserting an id that is already present leaves
     * the row as is and raises no error.
     */
    private final EntityInsertionAdapter entityInsertAdapter;

    public UserDao(RoomDatabase database) {
        this.database = database;
        userInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `user` (`_id`,`user_name`,`entity_id`) VALUES (?,?,?)";
            }
            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (UserEntity) entity);
            }
            protected void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, UserEntity user) {
                statement.bindLong(1, user.getId());
                if (user.getUserName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.getUserName());
                }
                statement.bindLong(3, user.getEntityId());
            }
        };
        entityInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `entity` (`_id`) VALUES (?)";
            }
            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (OrganisationEntity) entity);
            }
            protected void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, OrganisationEntity organisation) {
                statement.bindLong(1, organisation.getId());
            }
        };
    }

    @Override
    public io.reactivex.Maybe getUserById(long userId) {
        // LIMIT 1 means the cursor holds at most one row, so the sparse array gets at most one
        // key.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE _id = ? LIMIT 1", 1);
        query.bindLong(1, userId);
        return io.reactivex.Maybe.fromCallable(new Callable<CompositeUserEntity>() {
            @Override
            public CompositeUserEntity call() {
                // The transaction spans the user query and the entity lookup, so both read the
                // same database state.
                database.beginTransaction();
                CompositeUserEntity result = null;
                try {
                    final Cursor cursor = androidx.room.util.DBUtil.query(database, query, true, null);
                    try {
                        final int idCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                        final int userNameCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
                        final int entityIdCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
                        LongSparseArray entityMap = new LongSparseArray();
                        // First pass records each entity id as a key with a null value; ids later
                        // found in the entity table get an OrganisationEntity, the others stay
                        // null.
                        while (cursor.moveToNext()) {
                            long entityId = cursor.getLong(entityIdCol);
                            entityMap.put(entityId, null);
                        }
                        cursor.moveToPosition(-1);
                        fillExistingEntities(entityMap);
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idCol);
                            String name = cursor.isNull(userNameCol) ? null : cursor.getString(userNameCol);
                            long entityId = cursor.getLong(entityIdCol);
                            UserEntity user = new UserEntity(id, name, entityId);
                            // If the entity_id has no row in the entity table the map still holds
                            // null, so the composite carries a null entity.
                            OrganisationEntity entity = (OrganisationEntity) entityMap.get(cursor.getLong(entityIdCol));
                            result = new CompositeUserEntity(user, entity);
                        }
                        // Reached only when both steps finished; an exception skips it, and
                        // endTransaction then rolls back.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return result;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public io.reactivex.Completable insertEntity(final OrganisationEntity entity) {
        // The Completable completes when the callable returns; its null return value is discarded.
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    entityInsertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single insertUser(final UserEntity user) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    long result = userInsertAdapter.insertAndReturnId(user);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single insertUserWithEntity(CompositeUserEntity composite) {
        // Delegates to the default implementation defined on UserSource, passing this DAO as the
        // receiver.
        return UserSource.DefaultImpls.insertUserWithEntity(this, composite);
    }

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List noEntities() {
        return Collections.emptyList();
    }

    private void fillExistingEntities(
            final LongSparseArray sparseMap) {
        // An empty map needs no query, and returning here avoids building an IN () clause with no
        // placeholders.
        if (sparseMap.isEmpty()) {
            return;
        }
        // Check entity existence
        if (sparseMap.size() > 999) {
            // query in chunks of 999 items and return
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(sparseMap, false, map -> fillEntityMapUnit((LongSparseArray) map));
            // SQLite's default cap on bound parameters is 999; by this point every chunk has been
            // fetched through fillEntityMapUnit and copied back into sparseMap, e.g. 2500 keys as
            // 999, 999 and 502, so the single-query path below must not run.
            return;
        }
        final StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `_id` FROM `entity` WHERE `_id` IN (");
        final int mapCount = sparseMap.size();
        // Writes one comma-separated ? per key, e.g. three keys give IN (?,?,?), matching the
        // argument count passed to acquire.
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, mapCount);
        stringBuilder.append(")");
        final String sql = stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, mapCount);
        int argsIndex = 1;
        for (int i = 0; i < sparseMap.size(); i++) {
            // Placeholders are 1-based, so key i binds to slot i + 1.
            query.bindLong(argsIndex, sparseMap.keyAt(i));
            argsIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            final int _idIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "_id");
            // With no _id column in the result nothing is filled and every key keeps its null
            // value; the finally block still closes the cursor.
            if (_idIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                final long _tmpKey = cursor.getLong(_idIndex);
                // Skips any returned id that is not one of the requested keys.
                if (sparseMap.containsKey(_tmpKey)) {
                    final long _tmp;
                    // Column 0 is the only selected column, _id, so this reads the same value as
                    // _tmpKey.
                    _tmp = cursor.getLong(0);
                    sparseMap.put(_tmpKey, new OrganisationEntity(_tmp));
                }
            }
        } finally {
            cursor.close();
        }
    }
    /**
     * Wraps fillExistingEntities so it can be passed where a function returning kotlin.Unit is
     * expected; each call fills one chunk in place.
     */
    private kotlin.Unit fillEntityMapUnit(
            final LongSparseArray _map) {
        fillExistingEntities(_map);
        return kotlin.Unit.INSTANCE;
    }
}
