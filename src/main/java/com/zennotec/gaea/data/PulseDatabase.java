/*
 * Defines the app's Room database, whose abstract accessors expose the DAOs and whose alias
 * methods hand out the same DAOs under other names. Callers get the database through
 * Companion.getDatabase, which builds one process-wide instance on first use and stores it in a
 * shared volatile field. The build seeds the file from a bundled asset, wipes and recreates the
 * database for schema versions 1 to 30 and for downgrades, and adds the migrations loaded for the
 * listed version steps.
 */
package com.zennotec.gaea.data;

import app.database.dao.CoefficientDao;
import app.database.dao.CurrentRangeSource;
import app.database.dao.DeviceListSource;
import app.database.dao.EntityRepository;
import app.database.dao.ExportViewDao;
import app.database.dao.HistoryViewDao;
import app.database.dao.MeasurementDao;
import app.database.dao.MeasurementNoteDao;
import app.database.dao.ModelConfigurationDao;
import app.database.dao.ModelDao;
import app.database.dao.PhCalibrationDao;
import app.database.dao.PhMeasurementDao;
import app.database.dao.RangedValueDao;
import app.database.dao.TextValueDao;
import app.database.dao.UserSource;
import app.database.dao.VariableTypeSource;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.migration.MigrationLoader;

import java.util.Arrays;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class PulseDatabase extends RoomDatabase {
    /**
     * Volatile so that a thread reading a non-null value through the unlocked check in getDatabase
     * sees the fully built database.
     */
    private static volatile PulseDatabase instance = null;
    public static final Companion companion = new Companion(null);
    /**
     * Room generates the bodies of these abstract accessors.
     */
    public abstract CurrentRangeSource currentRangeSource();
    public abstract EntityRepository entityRepository();
    public abstract DeviceListSource deviceListSource();
    public abstract ExportViewDao exportViewDao();
    public abstract HistoryViewDao historyViewDao();
    public abstract MeasurementDao measurementDao();
    public abstract MeasurementNoteDao measurementNoteDao();
    public abstract ModelDao modelDao();
    public abstract CoefficientDao coefficientDao();
    public abstract TextValueDao textValueDao();
    public abstract PhCalibrationDao phCalibrationDao();
    public abstract RangedValueDao rangedValueDao();
    public abstract PhMeasurementDao phMeasurementDao();
    public abstract ModelConfigurationDao modelConfigurationDao();
    public abstract UserSource userSource();
    public abstract VariableTypeSource variableTypeSource();

    public UserSource userDao() {
        return userSource();
    }

    /**
     * Each call builds a new NoteDaoImpl bound to this database, so callers should not expect the
     * same object twice.
     */
    public app.database.dao.NoteDao noteDao() {
        return new app.database.dao.NoteDaoImpl(this);
    }

    /** The note images' queries. */
    public app.database.dao.NoteMediaDao imageDao() {
        return new app.database.dao.NoteMediaDaoImpl(this);
    }

    /** The note media types' query. */
    public app.database.dao.NoteMediaDao mediaDao() {
        // Both names lead to imageDao, so each call still returns a fresh NoteMediaDaoImpl.
        return imageDao();
    }

    /** The links of notes to measurements. */
    public MeasurementNoteDao linkDao() {
        return measurementNoteDao();
    }

    public TextValueDao textDao() {
        return textValueDao();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; it only lets the public static field call the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PulseDatabase getInstance() {
            return PulseDatabase.instance;
        }

        public final void setInstance(PulseDatabase pulseDatabase) {
            PulseDatabase.instance = pulseDatabase;
        }

        /**
         * Uses double-checked locking: an unlocked read first, then a second read under the class
         * lock before building.
         */
        public final PulseDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (getInstance() == null) {
                synchronized (PulseDatabase.class) {
                    // Another thread may have built the instance while this one waited for the
                    // lock, so it is returned instead of building a second one.
                    PulseDatabase existing = getInstance();
                    if (existing != null) {
                        return existing;
                    }
                    // The application context is kept rather than the caller's, so the long-lived
                    // singleton is not tied to a shorter-lived context.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // When no gaea.db file exists yet, Room fills it by copying the bundled
                    // pulse.db asset.
                    RoomDatabase.Builder createFromAsset = Room.databaseBuilder(applicationContext, PulseDatabase.class, "gaea.db").createFromAsset("database/pulse.db");
                    // Schema versions 1 to 30 are recreated instead of migrated
                    int[] iArr = new int[30];
                    // Fills the array with 1 through 30: i = 0 gives 1 and i = 29 gives 30.
                    for (int i = 0; i < 30; i++) {
                        iArr[i] = i + 1;
                    }
                    // A database reporting a newer version than this code is also wiped and
                    // recreated.
                    RoomDatabase.Builder builder = createFromAsset.fallbackToDestructiveMigrationFrom(iArr).fallbackToDestructiveMigrationOnDowngrade();
                    // Each pair gives a start and end schema version, so the steps run 31 to 37,
                    // 37 to 42, 42 to 43 and 43 to 44.
                    Migration[] loadMigrations = new MigrationLoader(context).loadMigrations(MapsKt.mapOf(TuplesKt.to(31, 37), TuplesKt.to(37, 42), TuplesKt.to(42, 43), TuplesKt.to(43, 44)));
                    if (!(loadMigrations.length == 0)) {
                        builder.addMigrations(Arrays.copyOf(loadMigrations, loadMigrations.length));
                    }
                    // The write happens inside the lock, so at most one builder runs.
                    PulseDatabase.companion.setInstance((PulseDatabase) builder.build());
                }
            }
            PulseDatabase instance = getInstance();
            // Throws NullPointerException if the stored instance is still null.
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }
}
