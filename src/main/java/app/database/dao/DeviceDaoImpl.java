/*
 * Reads and writes device rows and their related identifier and device type rows through Room.
 * Writes go through prebuilt insertion and update adapters and a shared soft-delete statement,
 * each wrapped in a transaction. Plain lookups return one entity or null on the calling thread.
 * The Rx sources bind their query once and run it on subscription. The composite reads scan the
 * device rows to gather device ids and device type ids, fill two sparse maps through
 * loadIdentifiers and loadDeviceTypes, then rewind the cursor and join each row with its map
 * entries into a CompositeDeviceEntity.
 */
package app.database.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.entity.DeviceEntity;
import app.entity.DeviceIdentifierEntity;
import app.entity.DeviceIdentifierTypeEntity;
import app.entity.DeviceTypeEntity;

import composite.CompositeDeviceEntity;

import model.DeviceRequest;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeviceDaoImpl extends EntityRepository {
    private final RoomDatabase database;
    /**
     * Shared by every insertEntity call; Room reuses its compiled statement between calls.
     */
    private final EntityInsertionAdapter deviceInsertionAdapter;
    /**
     * Used by insertUser to write device_identifier rows.
     */
    private final EntityInsertionAdapter identifierInsertionAdapter;
    /**
     * Used by updateEntity; finds the row to rewrite by the entity's own _id.
     */
    private final EntityDeletionOrUpdateAdapter deviceUpdateAdapter;
    /**
     * Used by deleteEntity to flag a row as deleted instead of removing it. observeEntityById
     * filters on deleted = 0 and skips such rows, while the other reads still return them.
     */
    private final SharedSQLiteStatement softDeleteStatement;

    /**
     * Builds each adapter against the same database; the SQL strings are only templates, with
     * values bound on each call.
     */
    public DeviceDaoImpl(RoomDatabase database) {
        this.database = database;
        // Entity insertion adapters
        this.deviceInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means an insert whose _id already exists deletes and rewrites that
                // row instead of raising a conflict, so inserting an entity with an existing id
                // acts as a full overwrite.
                return "INSERT OR REPLACE INTO `device` (`_id`,`entity_id`,`device_type_id`,`name`,`current_media_id`,`deleted`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object object) {
                // Room calls this untyped overload; the cast means passing anything other than a
                // DeviceEntity fails with ClassCastException.
                this.bind(statement, (DeviceEntity) object);
            }

            protected void bind(SupportSQLiteStatement statement, DeviceEntity entity) {
                // A null id binds NULL for _id; if _id is the table's integer primary key, SQLite
                // then picks a new row id, which insertAndReturnId hands back.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                statement.bindLong(2, entity.getEntityId());
                statement.bindLong(3, entity.getDeviceTypeId());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getCurrentMediaId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCurrentMediaId().longValue());
                }
                // Booleans are stored as 1 or 0; the readers turn any non-zero value back into
                // true.
                statement.bindLong(6, (long) (entity.isDeleted() ? 1 : 0));
            }
        };
        this.identifierInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Same replace-on-conflict rule as the device adapter, here keyed by the
                // identifier's own _id rather than by device_id.
                return "INSERT OR REPLACE INTO `device_identifier` (`_id`,`device_id`,`identifier_type_id`,`value`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object object) {
                this.bind(statement, (DeviceIdentifierEntity) object);
            }

            protected void bind(SupportSQLiteStatement statement, DeviceIdentifierEntity identifier) {
                if (identifier.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, identifier.getId().longValue());
                }
                statement.bindLong(2, identifier.getDeviceId());
                statement.bindLong(3, identifier.getIdentifierTypeId());
                if (identifier.getValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, identifier.getValue());
                }
            }
        };
        this.deviceUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // Seven parameters: the six SET values in column order, then the _id for the WHERE
                // clause. OR ABORT makes a constraint failure abort the statement with an
                // exception.
                return "UPDATE OR ABORT `device` SET `_id` = ?,`entity_id` = ?,`device_type_id` = ?,`name` = ?,`current_media_id` = ?,`deleted` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object object) {
                this.bind(statement, (DeviceEntity) object);
            }

            protected void bind(SupportSQLiteStatement statement, DeviceEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                statement.bindLong(2, entity.getEntityId());
                statement.bindLong(3, entity.getDeviceTypeId());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getCurrentMediaId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCurrentMediaId().longValue());
                }
                statement.bindLong(6, (long) (entity.isDeleted() ? 1 : 0));
                // The WHERE value is the same id as parameter 1, so the row is found and rewritten
                // in place. A null id binds NULL, and _id = NULL matches no row, so nothing is
                // updated.
                if (entity.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getId().longValue());
                }
            }
        };
        this.softDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder takes a device _id.
                return "UPDATE device SET deleted = 1 WHERE _id = ?";
            }
        };
    }

    /**
     * Fills a map keyed by device id with that device's identifier row. Callers first put each key
     * with a null value. Keys with no matching row keep null, and the map is changed in place
     * rather than returned.
     */
    private void loadIdentifiers(LongSparseArray map) {
        // An empty map needs no query, which also avoids building an empty IN () clause.
        if (map.isEmpty()) return;
        // Too many keys for a single query: fetch in chunks
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> {
                this.runIdentifierLoad((LongSparseArray) chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `_id`,`device_id`,`identifier_type_id`,`value` FROM `device_identifier` WHERE `device_id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        // The placeholder count and the acquire size both equal the key count, so each key gets
        // exactly one ? and one bind index. Keys are bound in the map's ascending key order,
        // starting at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), size);
        int bindIndex = 1;
        for (int i = 0; i < map.size(); ++i) {
            query.bindLong(bindIndex, map.keyAt(i));
            ++bindIndex;
        }
        // Runs synchronously on the calling thread with no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int deviceIdCol = CursorUtil.getColumnIndex(cursor, "device_id");
            // If the result has no device_id column, the map is left as it was, with every value
            // still null.
            if (deviceIdCol == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long deviceId = cursor.getLong(deviceIdCol);
                // Rows for keys outside the map are ignored. When a device has several identifier
                // rows, each put overwrites the previous one, so the row the cursor returns last
                // wins.
                if (map.containsKey(deviceId)) {
                    // Columns are read by position, which matches the order written in the SELECT
                    // above: _id, device_id, identifier_type_id, value.
                    Long id = cursor.isNull(0) ? null : cursor.getLong(0);
                    long deviceIdVal = cursor.getLong(1);
                    long identifierTypeId = cursor.getLong(2);
                    String value = cursor.isNull(3) ? null : cursor.getString(3);
                    map.put(deviceId, new DeviceIdentifierEntity(id, deviceIdVal, identifierTypeId, value));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme as loadIdentifiers, but the keys are device type ids and the values become
     * DeviceTypeEntity rows from device_type, including the same chunking above 999 keys.
     */
    private void loadDeviceTypes(LongSparseArray map) {
        if (map.isEmpty()) return;
        // Too many keys for a single query: fetch in chunks
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> {
                this.runDeviceTypeLoad((LongSparseArray) chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `_id`,`type` FROM `device_type` WHERE `_id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), size);
        int bindIndex = 1;
        for (int i = 0; i < map.size(); ++i) {
            query.bindLong(bindIndex, map.keyAt(i));
            ++bindIndex;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The key column here is _id itself; if it is missing, every value stays null.
            int idCol = CursorUtil.getColumnIndex(cursor, "_id");
            if (idCol == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                // A null _id can't be a map key, so such rows are skipped.
                if (id != null && map.containsKey(id)) {
                    map.put(id, new DeviceTypeEntity(cursor.isNull(0) ? null : cursor.getLong(0),
                            cursor.isNull(1) ? null : cursor.getString(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Adapts the loader to the Kotlin function type that RelationUtil expects, which must return
     * Unit; runDeviceTypeLoad below does the same for device types.
     */
    private Unit runIdentifierLoad(LongSparseArray map) {
        this.loadIdentifiers(map);
        return Unit.INSTANCE;
    }

    private Unit runDeviceTypeLoad(LongSparseArray map) {
        this.loadDeviceTypes(map);
        return Unit.INSTANCE;
    }

    /**
     * Emits the device row with the given _id joined to its identifier and type, or fails with
     * EmptyResultSetException when no row matches.
     */
    @Override
    public Single getEntityById(long id) {
        // The query is acquired and bound once here, not per subscription, so each subscription
        // reruns the same bound statement.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from device where _id = ?", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable() {
            @Override
            public CompositeDeviceEntity call() {
                RoomDatabase db = database;
                RoomSQLiteQuery roomQuery = query;
                CompositeDeviceEntity result = null;
                Cursor cursor = DBUtil.query(db, roomQuery, true, null);
                try {
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int entityIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
                    int deviceTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type_id");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int currentMediaCol = CursorUtil.getColumnIndexOrThrow(cursor, "current_media_id");
                    int deletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    // Both maps start with null values; the loaders below replace them with rows
                    // where found.
                    LongSparseArray identifierMap = new LongSparseArray();
                    LongSparseArray deviceTypeMap = new LongSparseArray();
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                        // identifierMap is keyed by device _id because loadIdentifiers matches on
                        // device_identifier.device_id. For a device row with _id 7 and
                        // device_type_id 3, the maps become {7: null} and {3: null} before
                        // loading.
                        if (id != null) identifierMap.put(id, null);
                        deviceTypeMap.put(cursor.getLong(deviceTypeIdCol), null);
                    }
                    // The first pass left the cursor past the end; moving to -1 resets it before
                    // the rows are read again.
                    cursor.moveToPosition(-1);
                    // Both loaders must run before the composite is built, because the composite
                    // takes its identifier and type straight out of these maps.
                    loadIdentifiers(identifierMap);
                    loadDeviceTypes(deviceTypeMap);
                    // Only the first row is turned into a result.
                    if (cursor.moveToFirst()) {
                        DeviceEntity deviceEntity = new DeviceEntity(
                                cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                                cursor.getLong(entityIdCol),
                                cursor.getLong(deviceTypeIdCol),
                                cursor.isNull(nameCol) ? null : cursor.getString(nameCol),
                                cursor.isNull(currentMediaCol) ? null : cursor.getLong(currentMediaCol),
                                cursor.getInt(deletedCol) != 0
                        );
                        Long idVal = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                        // Continuing the example, this looks up key 7. If device 7 has no
                        // identifier row, the composite gets null here, and the same holds for the
                        // type.
                        DeviceIdentifierEntity identifier = idVal != null ? (DeviceIdentifierEntity) identifierMap.get(idVal.longValue()) : null;
                        result = new CompositeDeviceEntity(deviceEntity, identifier, (DeviceTypeEntity) deviceTypeMap.get(cursor.getLong(deviceTypeIdCol)));
                    }
                    // No row leaves result null. RxRoom's Single turns this exception into an
                    // onError signal instead of emitting null.
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // The bound query goes back to Room's pool only when the garbage collector finalizes
            // this callable, because the query must outlive each single subscription.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public DeviceEntity findEntity(String identifierValue, long entityId) {
        // The WHERE test on di.value drops rows with no joined identifier. Despite the left join,
        // only devices of the given entity_id that have an identifier of exactly that value are
        // returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT device.* from device  left join device_identifier di on device._id = di.device_id where entity_id = ? and di.value = ?", 2);
        query.bindLong(1, entityId);
        // A null value binds NULL, and di.value = NULL is never true in SQL, so a null argument
        // always yields null.
        if (identifierValue == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, identifierValue);
        }
        // Room fails fast here if the call is made inside a coroutine-based transaction, where
        // this blocking read is not allowed.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int entityIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
            int deviceTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type_id");
            int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int currentMediaCol = CursorUtil.getColumnIndexOrThrow(cursor, "current_media_id");
            int deletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            DeviceEntity deviceEntity = null;
            // Only the first matching row is returned. The join can repeat a device once per
            // matching identifier, and the extra rows are ignored. No row gives null.
            if (cursor.moveToFirst()) {
                deviceEntity = new DeviceEntity(
                        cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                        cursor.getLong(entityIdCol),
                        cursor.getLong(deviceTypeIdCol),
                        cursor.isNull(nameCol) ? null : cursor.getString(nameCol),
                        cursor.isNull(currentMediaCol) ? null : cursor.getLong(currentMediaCol),
                        cursor.getInt(deletedCol) != 0
                );
            }
            return deviceEntity;
        } finally {
            cursor.close();
            // The query is released right after use because, unlike in the Rx methods, it is not
            // needed again.
            query.release();
        }
    }

    @Override
    public Maybe observeEntity(String identifierValue, long entityId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT device.* from device  left join device_identifier di on device._id = di.device_id where entity_id = ? and di.value = ?", 2);
        query.bindLong(1, entityId);
        if (identifierValue == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, identifierValue);
        }
        // Maybe.fromCallable completes empty when the callable returns null. No match therefore
        // gives an empty Maybe rather than an error, unlike getEntityById.
        return Maybe.fromCallable(new Callable() {
            @Override
            public CompositeDeviceEntity call() {
                RoomDatabase db = database;
                RoomSQLiteQuery roomQuery = query;
                CompositeDeviceEntity result = null;
                Cursor cursor = DBUtil.query(db, roomQuery, true, null);
                try {
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int entityIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
                    int deviceTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type_id");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int currentMediaCol = CursorUtil.getColumnIndexOrThrow(cursor, "current_media_id");
                    int deletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    LongSparseArray identifierMap = new LongSparseArray();
                    LongSparseArray deviceTypeMap = new LongSparseArray();
                    while(cursor.moveToNext()) {
                        Long id = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                        if (id != null) identifierMap.put(id, null);
                        long dtId = cursor.getLong(deviceTypeIdCol);
                        deviceTypeMap.put(dtId, null);
                    }
                    cursor.moveToPosition(-1);
                    loadIdentifiers(identifierMap);
                    loadDeviceTypes(deviceTypeMap);
                    if (cursor.moveToFirst()) {
                        DeviceEntity deviceEntity = new DeviceEntity(
                                cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                                cursor.getLong(entityIdCol),
                                cursor.getLong(deviceTypeIdCol),
                                cursor.isNull(nameCol) ? null : cursor.getString(nameCol),
                                cursor.isNull(currentMediaCol) ? null : cursor.getLong(currentMediaCol),
                                cursor.getInt(deletedCol) != 0
                        );
                        Long idVal = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                        DeviceIdentifierEntity identifier = idVal != null ? (DeviceIdentifierEntity) identifierMap.get(idVal.longValue()) : null;
                        long dtId = cursor.getLong(deviceTypeIdCol);
                        result = new CompositeDeviceEntity(deviceEntity, identifier, (DeviceTypeEntity) deviceTypeMap.get(dtId));
                    }
                } finally {
                    cursor.close();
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
    public DeviceIdentifierEntity findUserByEntityId(long value) {
        // Returns the first device_identifier row whose device_id equals the argument, or null.
        // With several rows per device, the row returned depends on the database's row order,
        // since there is no ORDER BY.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device_identifier WHERE device_id = ?", 1);
        query.bindLong(1, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int deviceIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int identifierTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "identifier_type_id");
            int valueCol = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            DeviceIdentifierEntity deviceIdentifierEntity = null;
            if (cursor.moveToFirst()) {
                deviceIdentifierEntity = new DeviceIdentifierEntity(
                        cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                        cursor.getLong(deviceIdCol),
                        cursor.getLong(identifierTypeIdCol),
                        cursor.isNull(valueCol) ? null : cursor.getString(valueCol)
                );
            }
            return deviceIdentifierEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public DeviceTypeEntity findUserByName(String name) {
        // Looks up a device type by its type text. A null name binds NULL, which matches nothing,
        // so it returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from device_type where type = ?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            DeviceTypeEntity deviceTypeEntity = null;
            if (cursor.moveToFirst()) {
                deviceTypeEntity = new DeviceTypeEntity(
                        cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                        cursor.isNull(nameCol) ? null : cursor.getString(nameCol)
                );
            }
            return deviceTypeEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public DeviceIdentifierTypeEntity getDefaultType() {
        // The filter is a literal, so the query has zero bind arguments. It returns the first
        // matching device_identifier_type row, or null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from device_identifier_type WHERE type = 'MacAddress'", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int typeCol = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            DeviceIdentifierTypeEntity deviceIdentifierTypeEntity = null;
            if (cursor.moveToFirst()) {
                deviceIdentifierTypeEntity = new DeviceIdentifierTypeEntity(
                        cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                        cursor.isNull(typeCol) ? null : cursor.getString(typeCol)
                );
            }
            return deviceIdentifierTypeEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Flowable observeEntityById(long entityId) {
        // Rows that deleteEntity flagged are excluded here, and the list is sorted by name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device where entity_id = ? and deleted = 0 order by name", 1);
        query.bindLong(1, entityId);
        // Room's flowable reruns the callable after any write to device_identifier, device_type or
        // device, so changes to joined identifiers and types also produce a fresh list. The true
        // flag asks Room to run it in a transaction.
        return RxRoom.createFlowable(database,
                true,
                new String[]{"device_identifier", "device_type", "device"},
                new Callable() {
                    @Override
                    public List call() {
                        // The callable opens its own transaction so the main query and both loader
                        // queries see the same data.
                        database.beginTransaction();
                        try {
                            Cursor cursor = DBUtil.query(database, query, true, null);
                            try {
                                int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                                int entityIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
                                int deviceTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type_id");
                                int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                                int currentMediaCol = CursorUtil.getColumnIndexOrThrow(cursor, "current_media_id");
                                int deletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                                LongSparseArray identifierMap = new LongSparseArray();
                                LongSparseArray deviceTypeMap = new LongSparseArray();
                                while (cursor.moveToNext()) {
                                    Long id = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                                    if (id != null) identifierMap.put(id, null);
                                    long dtId = cursor.getLong(deviceTypeIdCol);
                                    deviceTypeMap.put(dtId, null);
                                }
                                cursor.moveToPosition(-1);
                                loadIdentifiers(identifierMap);
                                loadDeviceTypes(deviceTypeMap);
                                // Unlike the single-row reads, every row becomes a result, so no
                                // match gives an empty list.
                                ArrayList result = new ArrayList(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    DeviceEntity deviceEntity = new DeviceEntity(
                                            cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                                            cursor.getLong(entityIdCol),
                                            cursor.getLong(deviceTypeIdCol),
                                            cursor.isNull(nameCol) ? null : cursor.getString(nameCol),
                                            cursor.isNull(currentMediaCol) ? null : cursor.getLong(currentMediaCol),
                                            cursor.getInt(deletedCol) != 0
                                    );
                                    Long idVal = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                                    DeviceIdentifierEntity identifier = idVal != null ? (DeviceIdentifierEntity) identifierMap.get(idVal.longValue()) : null;
                                    long dtId = cursor.getLong(deviceTypeIdCol);
                                    result.add(new CompositeDeviceEntity(deviceEntity, identifier, (DeviceTypeEntity) deviceTypeMap.get(dtId)));
                                }
                                // The transaction is marked successful only after all rows are
                                // built. If anything throws, endTransaction runs without that mark
                                // and the transaction is rolled back.
                                database.setTransactionSuccessful();
                                return result;
                            } finally {
                                cursor.close();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                    @Override
                    protected void finalize() {
                        query.release();
                    }
                });
    }

    @Override
    public long resolveEntityId(DeviceRequest dao) {
        database.beginTransaction();
        try {
            long result = super.resolveEntityId(dao);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertEntity(DeviceEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id SQLite reports for the insert; under OR REPLACE with a given _id,
            // that is the bound _id.
            long id = deviceInsertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertUser(DeviceIdentifierEntity identifier) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Uses the replace-on-conflict insert and returns nothing, so callers don't learn the
            // stored row's id.
            identifierInsertionAdapter.insert(identifier);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable observeEntityByName(String identifierValue, long entityId) {
        // Same join and NULL handling as findEntity.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT device.* from device  left join device_identifier di on device._id = di.device_id where entity_id = ? and di.value = ?", 2);
        query.bindLong(1, entityId);
        if (identifierValue == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, identifierValue);
        }
        // Unlike observeEntityById, the false flag runs the query outside a transaction; it reruns
        // after writes to any of the three tables. Room wraps the callable in a Maybe, so when no
        // row matches nothing is emitted rather than a null item.
        return RxRoom.createFlowable(database, false,
                new String[]{"device_identifier", "device_type", "device"},
                new Callable() {
                    @Override
                    public CompositeDeviceEntity call() {
                        RoomDatabase db = database;
                        RoomSQLiteQuery roomQuery = query;
                        CompositeDeviceEntity result = null;
                        Cursor cursor = DBUtil.query(db, roomQuery, true, null);
                        try {
                            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                            int entityIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
                            int deviceTypeIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_type_id");
                            int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                            int currentMediaCol = CursorUtil.getColumnIndexOrThrow(cursor, "current_media_id");
                            int deletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                            LongSparseArray identifierMap = new LongSparseArray();
                            LongSparseArray deviceTypeMap = new LongSparseArray();
                            while (cursor.moveToNext()) {
                                Long id = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                                if (id != null) identifierMap.put(id, null);
                                long dtId = cursor.getLong(deviceTypeIdCol);
                                deviceTypeMap.put(dtId, null);
                            }
                            cursor.moveToPosition(-1);
                            loadIdentifiers(identifierMap);
                            loadDeviceTypes(deviceTypeMap);
                            if (cursor.moveToFirst()) {
                                DeviceEntity deviceEntity = new DeviceEntity(
                                        cursor.isNull(idCol) ? null : cursor.getLong(idCol),
                                        cursor.getLong(entityIdCol),
                                        cursor.getLong(deviceTypeIdCol),
                                        cursor.isNull(nameCol) ? null : cursor.getString(nameCol),
                                        cursor.isNull(currentMediaCol) ? null : cursor.getLong(currentMediaCol),
                                        cursor.getInt(deletedCol) != 0
                                );
                                Long idVal = cursor.isNull(idCol) ? null : cursor.getLong(idCol);
                                DeviceIdentifierEntity identifier = idVal != null ? (DeviceIdentifierEntity) identifierMap.get(idVal.longValue()) : null;
                                long dtId = cursor.getLong(deviceTypeIdCol);
                                result = new CompositeDeviceEntity(deviceEntity, identifier, (DeviceTypeEntity) deviceTypeMap.get(dtId));
                            }
                        } finally {
                            cursor.close();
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
    public Completable deleteEntity(long entityId) {
        // Soft-deletes lazily: nothing happens until the Completable is subscribed, and each
        // subscription runs the update again. The argument is bound to _id, so it is a device row
        // id, not an entity_id value.
        return Completable.fromCallable(new Callable() {
            @Override
            public Void call() {
                // Takes the shared compiled statement. The release in the outer finally returns it
                // even when the update throws, so later calls can reuse it.
                SupportSQLiteStatement statement = softDeleteStatement.acquire();
                statement.bindLong(1, entityId);
                try {
                    database.beginTransaction();
                    try {
                        // An id that matches no row updates nothing and raises no error.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    softDeleteStatement.release(statement);
                }
                return null;
            }
        });
    }

    @Override
    public Completable updateEntity(DeviceEntity entity) {
        // Lazy like deleteEntity: the update runs on each subscription, inside its own
        // transaction.
        return Completable.fromCallable(new Callable() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE. The affected row count is
                    // ignored, so an entity whose id matches no row completes without error.
                    deviceUpdateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }
}
