/*
 * Implements the Room database for this schema: it creates, checks and drops 29 tables and two
 * views, builds one DAO object per accessor on first use, and tells Room's invalidation tracker
 * which tables each view reads. Room calls createOpenHelper to get a helper whose delegate runs
 * createAllTables on a new file, onValidateSchema to compare the file with the expected shape, and
 * onOpen on every open. onOpen turns on foreign keys before registered callbacks run. The sixteen
 * accessors share this object as their lock and pass it to the DAO they build. clearAllTables
 * empties every table in one transaction, with foreign-key checks deferred to commit.
 */
package com.zennotec.gaea.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.BaseDao;
import app.database.dao.CoefficientDao;
import app.database.dao.CoefficientDaoImpl;
import app.database.dao.CurrentRangeSource;
import app.database.dao.CurrentRangeStore;
import app.database.dao.DeviceDaoImpl;
import app.database.dao.DeviceListSource;
import app.database.dao.EntityRepository;
import app.database.dao.EquationTypeDaoImpl;
import app.database.dao.ExportViewDao;
import app.database.dao.ExportViewDaoImpl;
import app.database.dao.HistoryViewDao;
import app.database.dao.HistoryViewDaoImpl;
import app.database.dao.MeasurementDao;
import app.database.dao.MeasurementDaoImpl;
import app.database.dao.MeasurementNoteDao;
import app.database.dao.MeasurementNoteDaoImpl;
import app.database.dao.MeasurementTagDao;
import app.database.dao.MeasurementTagDaoImpl;
import app.database.dao.MediaDaoImpl;
import app.database.dao.ModelConfigurationDao;
import app.database.dao.ModelConfigurationDaoImpl;
import app.database.dao.ModelDao;
import app.database.dao.NoteMediaDao;
import app.database.dao.NoteMediaDaoImpl;
import app.database.dao.OrganisationDao;
import app.database.dao.PhCalibrationDao;
import app.database.dao.PhCalibrationDaoImpl;
import app.database.dao.PhMeasurementDao;
import app.database.dao.RangedValueDao;
import app.database.dao.RangedValueDaoImpl;
import app.database.dao.TextValueDao;
import app.database.dao.TextValueDaoImpl;
import app.database.dao.PhMeasurementDaoImpl;
import app.database.dao.UserDao;
import app.database.dao.UserSource;
import app.database.dao.VariableTypeSource;
import app.database.dao.VariableTypeStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The raw List, Iterator, Map and Set types in the callback loops and the auto-migration methods
 * would otherwise raise unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PulseDatabase_Impl extends PulseDatabase {
  // Null until rangedValueDao() first runs, then holds the one RangedValueDaoImpl for this
  // database. Being volatile lets the unlocked first read in the accessor see a fully built object
  // published by another thread.
  private volatile RangedValueDao rangedValueDao;

  // Filled once by phMeasurementDao() with a PhMeasurementDaoImpl; read without a lock after that.
  private volatile PhMeasurementDao phMeasurementDao;

  // Filled once by modelConfigurationDao() with a ModelConfigurationDaoImpl.
  private volatile ModelConfigurationDao modelConfigurationDao;

  // Filled once by userSource(); the object stored is a UserDao, seen by callers only through the
  // UserSource type.
  private volatile UserSource userSource;

  // Filled once by variableTypeSource() with a VariableTypeStore.
  private volatile VariableTypeSource variableTypeSource;

  // Filled once by historyViewDao() with a HistoryViewDaoImpl.
  private volatile HistoryViewDao historyViewDao;

  // Filled once by exportViewDao() with an ExportViewDaoImpl.
  private volatile ExportViewDao exportViewDao;

  // Filled once by currentRangeSource() with a CurrentRangeStore.
  private volatile CurrentRangeSource currentRangeSource;

  // Filled once by entityRepository(); the object stored is a DeviceDaoImpl.
  private volatile EntityRepository entityRepository;

  // Filled once by deviceListSource(); the object stored is an EquationTypeDaoImpl.
  private volatile DeviceListSource deviceListSource;

  // Filled once by measurementDao() with a MeasurementDaoImpl.
  private volatile MeasurementDao measurementDao;

  // Filled once by measurementNoteDao() with a MeasurementNoteDaoImpl.
  private volatile MeasurementNoteDao measurementNoteDao;

  // Filled once by modelDao(); the object stored is a MediaDaoImpl.
  private volatile ModelDao modelDao;

  // Filled once by coefficientDao() with a CoefficientDaoImpl.
  private volatile CoefficientDao coefficientDao;

  // Filled once by textValueDao() with a TextValueDaoImpl.
  private volatile TextValueDao textValueDao;

  // Filled once by phCalibrationDao() with a PhCalibrationDaoImpl.
  private volatile PhCalibrationDao phCalibrationDao;

  // Returns the single CurrentRangeStore for this database by double-checked locking: an unlocked
  // read of the volatile field serves every call after the first, and only callers that find it
  // null take the monitor on this object. The store gets this database in its constructor.
  @Override
  public CurrentRangeSource currentRangeSource() {
    // Fast path: nothing in this class sets the field back to null, so once built the same
    // instance is returned without locking.
    if (currentRangeSource != null) {
      return currentRangeSource;
    } else {
      synchronized(this) {
        // Second check under the lock: two threads can both pass the null test above, and only the
        // first to enter builds the store while the second returns that same object.
        if(currentRangeSource == null) {
          currentRangeSource = new CurrentRangeStore(this);
        }
        return currentRangeSource;
      }
    }
  }

  // Returns the single DeviceDaoImpl for this database typed as EntityRepository, built on the
  // first call with the same double-checked pattern.
  @Override
  public EntityRepository entityRepository() {
    if (entityRepository != null) {
      return entityRepository;
    } else {
      // All sixteen accessors lock on this same object, so the first build of one DAO briefly
      // blocks first builds of the others; already built instances are never read under the lock.
      synchronized(this) {
        if(entityRepository == null) {
          entityRepository = new DeviceDaoImpl(this);
        }
        return entityRepository;
      }
    }
  }

  // Returns the single EquationTypeDaoImpl for this database typed as DeviceListSource, creating
  // it on the first call.
  @Override
  public DeviceListSource deviceListSource() {
    if (deviceListSource != null) {
      return deviceListSource;
    } else {
      synchronized(this) {
        if(deviceListSource == null) {
          deviceListSource = new EquationTypeDaoImpl(this);
        }
        return deviceListSource;
      }
    }
  }

  // Returns the single ExportViewDaoImpl, created on the first call and given this database so it
  // can run its queries through it.
  @Override
  public ExportViewDao exportViewDao() {
    if (exportViewDao != null) {
      return exportViewDao;
    } else {
      synchronized(this) {
        if(exportViewDao == null) {
          exportViewDao = new ExportViewDaoImpl(this);
        }
        return exportViewDao;
      }
    }
  }

  // Returns the single HistoryViewDaoImpl, created on the first call under the lock on this
  // object.
  @Override
  public HistoryViewDao historyViewDao() {
    if (historyViewDao != null) {
      return historyViewDao;
    } else {
      synchronized(this) {
        if(historyViewDao == null) {
          historyViewDao = new HistoryViewDaoImpl(this);
        }
        return historyViewDao;
      }
    }
  }

  // Returns the single MeasurementDaoImpl, created on the first call; concurrent first callers all
  // receive the same object.
  @Override
  public MeasurementDao measurementDao() {
    if (measurementDao != null) {
      return measurementDao;
    } else {
      synchronized(this) {
        if(measurementDao == null) {
          measurementDao = new MeasurementDaoImpl(this);
        }
        return measurementDao;
      }
    }
  }

  // Returns the single MeasurementNoteDaoImpl, created on the first call.
  @Override
  public MeasurementNoteDao measurementNoteDao() {
    if (measurementNoteDao != null) {
      return measurementNoteDao;
    } else {
      synchronized(this) {
        if(measurementNoteDao == null) {
          measurementNoteDao = new MeasurementNoteDaoImpl(this);
        }
        return measurementNoteDao;
      }
    }
  }

  // Returns the single MediaDaoImpl for this database typed as ModelDao, created on the first
  // call.
  @Override
  public ModelDao modelDao() {
    if (modelDao != null) {
      return modelDao;
    } else {
      synchronized(this) {
        if(modelDao == null) {
          modelDao = new MediaDaoImpl(this);
        }
        return modelDao;
      }
    }
  }

  // Returns the single CoefficientDaoImpl, created on the first call.
  @Override
  public CoefficientDao coefficientDao() {
    if (coefficientDao != null) {
      return coefficientDao;
    } else {
      synchronized(this) {
        if(coefficientDao == null) {
          coefficientDao = new CoefficientDaoImpl(this);
        }
        return coefficientDao;
      }
    }
  }

  // Returns the single TextValueDaoImpl, created on the first call.
  @Override
  public TextValueDao textValueDao() {
    if (textValueDao != null) {
      return textValueDao;
    } else {
      synchronized(this) {
        if(textValueDao == null) {
          textValueDao = new TextValueDaoImpl(this);
        }
        return textValueDao;
      }
    }
  }

  // Returns the single PhCalibrationDaoImpl, created on the first call.
  @Override
  public PhCalibrationDao phCalibrationDao() {
    if (phCalibrationDao != null) {
      return phCalibrationDao;
    } else {
      synchronized(this) {
        if(phCalibrationDao == null) {
          phCalibrationDao = new PhCalibrationDaoImpl(this);
        }
        return phCalibrationDao;
      }
    }
  }

  // Returns the single RangedValueDaoImpl, created on the first call.
  @Override
  public RangedValueDao rangedValueDao() {
    if (rangedValueDao != null) {
      return rangedValueDao;
    } else {
      synchronized(this) {
        if(rangedValueDao == null) {
          rangedValueDao = new RangedValueDaoImpl(this);
        }
        return rangedValueDao;
      }
    }
  }

  // Returns the single PhMeasurementDaoImpl, created on the first call.
  @Override
  public PhMeasurementDao phMeasurementDao() {
    if (phMeasurementDao != null) {
      return phMeasurementDao;
    } else {
      synchronized(this) {
        if(phMeasurementDao == null) {
          phMeasurementDao = new PhMeasurementDaoImpl(this);
        }
        return phMeasurementDao;
      }
    }
  }

  // Returns the single ModelConfigurationDaoImpl, created on the first call.
  @Override
  public ModelConfigurationDao modelConfigurationDao() {
    if (modelConfigurationDao != null) {
      return modelConfigurationDao;
    } else {
      synchronized(this) {
        if(modelConfigurationDao == null) {
          modelConfigurationDao = new ModelConfigurationDaoImpl(this);
        }
        return modelConfigurationDao;
      }
    }
  }

  // Returns the single UserDao for this database typed as UserSource, created on the first call.
  @Override
  public UserSource userSource() {
    if (userSource != null) {
      return userSource;
    } else {
      synchronized(this) {
        if(userSource == null) {
          userSource = new UserDao(this);
        }
        return userSource;
      }
    }
  }

  // Returns the single VariableTypeStore typed as VariableTypeSource, created on the first call.
  @Override
  public VariableTypeSource variableTypeSource() {
    if (variableTypeSource != null) {
      return variableTypeSource;
    } else {
      synchronized(this) {
        if(variableTypeSource == null) {
          variableTypeSource = new VariableTypeStore(this);
        }
        return variableTypeSource;
      }
    }
  }

  // Tells Room's tracker which tables exist and which tables each view reads, so a write to any
  // listed table marks queries on that table, or on a view built from it, as stale. The tracker
  // resolves a view name through this map to its base tables; a write to measurement_tag therefore
  // reaches export_view observers but not history_view observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No entries: no table in this schema is registered as the shadow of another.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> viewTablesMap = new HashMap<>(2);
    // The twelve tables history_view reads: everything its CREATE VIEW joins in the main query, in
    // the EC, MC and pH subqueries, and in the UNION branch over notes and users. The constructor
    // argument is only a capacity hint.
    HashSet<String> _tablesCopy = new HashSet<>(12);
    _tablesCopy.add("device");
    _tablesCopy.add("measurement");
    _tablesCopy.add("pulse_measurement");
    _tablesCopy.add("ranged_value");
    _tablesCopy.add("ranged_value_type");
    _tablesCopy.add("status_type");
    _tablesCopy.add("measurement_note");
    _tablesCopy.add("note");
    _tablesCopy.add("media");
    _tablesCopy.add("text_value");
    _tablesCopy.add("text_type");
    _tablesCopy.add("user");
    viewTablesMap.put("history_view", _tablesCopy);
    // export_view reads the same twelve tables plus measurement_tag, which it joins for Tag1 to
    // Tag4. If either view's SQL gains a join, its set here must gain that table or observers of
    // the view miss changes to it.
    HashSet<String> _tablesCopy_1 = new HashSet<>(13);
    _tablesCopy_1.add("device");
    _tablesCopy_1.add("measurement");
    _tablesCopy_1.add("pulse_measurement");
    _tablesCopy_1.add("ranged_value");
    _tablesCopy_1.add("ranged_value_type");
    _tablesCopy_1.add("status_type");
    _tablesCopy_1.add("measurement_note");
    _tablesCopy_1.add("note");
    _tablesCopy_1.add("media");
    _tablesCopy_1.add("text_value");
    _tablesCopy_1.add("text_type");
    _tablesCopy_1.add("measurement_tag");
    _tablesCopy_1.add("user");
    viewTablesMap.put("export_view", _tablesCopy_1);
    // The 29 table names, in the same order as the DROP list in dropAllTables and the DELETE list
    // in clearAllTables; the two views are passed only through viewTablesMap.
    return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "coefficient","current_range","device","device_identifier","device_identifier_type","device_type","entity","measurement","measurement_note","measurement_set","media","equation_type","model_configuration","note","note_media","note_media_type","ph_calibration","ph_measurement","pulse_measurement","ranged_value","ranged_value_type","status_type","text_type","text_value","user","variable","variable_type","base_media","measurement_tag");
  }

  // Builds the SQLite open helper Room uses for every connection. A RoomOpenHelper wraps the
  // delegate below, which holds the DDL, drop statements and schema check, together with the
  // identity hash that createAllTables stores; the concrete helper comes from the factory in the
  // configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(
      DatabaseConfiguration config) {
    // 44 is the schema version given to the delegate; Room compares it with the version stored in
    // the file to decide whether migrations run.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(44) {
      // Runs on a brand-new file to create all 29 tables, their indices, both views and Room's
      // bookkeeping table. SQLite accepts a foreign key that names a table created later, so these
      // statements follow no dependency order; the parent table only has to exist when rows are
      // written while foreign keys are on.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A coefficient belongs to one model_configuration through a NO ACTION key, so with
        // foreign keys on, deleting a configuration that still has coefficients fails. deleted
        // gets 0 when an insert leaves it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coefficient` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `model_configuration_id` INTEGER NOT NULL, `value` REAL NOT NULL, `ordinal` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`model_configuration_id`) REFERENCES `model_configuration`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index: several coefficients may share one model_configuration_id, and lookups
        // by that id avoid a full table scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_coefficient_model_configuration_id` ON `coefficient` (`model_configuration_id`)");
        // One min and max value per device and ranged value type; both bounds are NOT NULL here,
        // unlike the bounds on ranged_value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_range` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_id` INTEGER NOT NULL, `range_value_type_id` INTEGER NOT NULL, `min_value` REAL NOT NULL, `max_value` REAL NOT NULL, FOREIGN KEY(`range_value_type_id`) REFERENCES `ranged_value_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`device_id`) REFERENCES `device`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique pair index: at most one current_range row per (device_id, range_value_type_id),
        // so a second insert for device 3 and type 2 fails with a constraint error unless the
        // statement resolves conflicts another way.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_current_range_device_id_range_value_type_id` ON `current_range` (`device_id`, `range_value_type_id`)");
        // current_media_id is nullable, so a device may have no current media; SQLite checks a
        // foreign key only when the child column is not NULL. entity_id feeds the organisationId
        // column of both views.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `entity_id` INTEGER NOT NULL, `device_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `current_media_id` INTEGER, `deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`entity_id`) REFERENCES `entity`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`device_type_id`) REFERENCES `device_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`current_media_id`) REFERENCES `media`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // No index on device_identifier, so one device may hold several identifiers, including two
        // of the same type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_identifier` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_id` INTEGER NOT NULL, `identifier_type_id` INTEGER NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`device_id`) REFERENCES `device`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`identifier_type_id`) REFERENCES `device_identifier_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_identifier_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL)");
        // Each lookup table with a type column gets a unique index like this one. Uniqueness uses
        // the default BINARY collation, so 'EC' and 'ec' are two distinct rows here, while the
        // views match these strings with NOCASE.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_device_identifier_type_type` ON `device_identifier_type` (`type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_device_type_type` ON `device_type` (`type`)");
        // The table has only an id; device.entity_id and user.entity_id point here and both views
        // expose that id as organisationId. Unlike most tables it declares no AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entity` (`_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // corrected_datetime is the timestamp the views report for a measurement; both views keep
        // only measurements whose deleted flag is 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `measurement` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_id` INTEGER NOT NULL, `corrected_datetime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`device_id`) REFERENCES `device`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Link table between measurements and notes with no uniqueness, so a measurement with two
        // notes produces two rows in each view.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `measurement_note` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `measurement_id` INTEGER NOT NULL, `note_id` INTEGER NOT NULL, FOREIGN KEY(`measurement_id`) REFERENCES `measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`note_id`) REFERENCES `note`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Pairs one ph_measurement with one pulse_measurement; both ids are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `measurement_set` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ph_measurement_id` INTEGER NOT NULL, `pulse_measurement_id` INTEGER NOT NULL, FOREIGN KEY(`ph_measurement_id`) REFERENCES `ph_measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`pulse_measurement_id`) REFERENCES `pulse_measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The same pair cannot be stored twice, though each measurement may appear in several
        // different pairs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_measurement_set_ph_measurement_id_pulse_measurement_id` ON `measurement_set` (`ph_measurement_id`, `pulse_measurement_id`)");
        // A media row takes its name and description from text_value rows and points at four
        // model_configuration rows, one per column; all six references are required and checked
        // only while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `global_id` TEXT NOT NULL, `name_id` INTEGER NOT NULL, `description_id` INTEGER NOT NULL, `mc_configuration_id` INTEGER NOT NULL, `ec_pore_configuration_id` INTEGER NOT NULL, `ec_bulk_configuration_id` INTEGER NOT NULL, `permittivity_configuration_id` INTEGER NOT NULL, `calibratable` INTEGER NOT NULL DEFAULT 0, `deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`name_id`) REFERENCES `text_value`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`description_id`) REFERENCES `text_value`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`mc_configuration_id`) REFERENCES `model_configuration`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ec_pore_configuration_id`) REFERENCES `model_configuration`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ec_bulk_configuration_id`) REFERENCES `model_configuration`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`permittivity_configuration_id`) REFERENCES `model_configuration`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // No two media share a global_id; the views find media by prefix match of this column
        // against pulse_measurement.model_global_id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_global_id` ON `media` (`global_id`)");
        // No two media share a name_id, so each name text_value row belongs to at most one media.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_name_id` ON `media` (`name_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `equation_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_equation_type_type` ON `equation_type` (`type`)");
        // A model_configuration holds only its equation type; coefficient, variable and media rows
        // point to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model_configuration` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `equation_type_id` INTEGER NOT NULL, FOREIGN KEY(`equation_type_id`) REFERENCES `equation_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Notes belong to a user; a note with deleted = 0 that is linked to no measurement shows
        // up in the note-only branch of both views.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `text_content` TEXT NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`user_id`) REFERENCES `user`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Attachments of a note; reference is required text and the media type comes from
        // note_media_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `note_id` INTEGER NOT NULL, `media_type_id` INTEGER NOT NULL, `reference` TEXT NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`note_id`) REFERENCES `note`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`media_type_id`) REFERENCES `note_media_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note_media_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_note_media_type_type` ON `note_media_type` (`type`)");
        // Holds two separate references into ph_measurement, one per column, neither of them
        // unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ph_calibration` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ph_4_measurement_id` INTEGER NOT NULL, `ph_7_measurement_id` INTEGER NOT NULL, FOREIGN KEY(`ph_4_measurement_id`) REFERENCES `ph_measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ph_7_measurement_id`) REFERENCES `ph_measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Each ph_measurement stores a required milli_volt reading and belongs to a measurement
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ph_measurement` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `milli_volt` REAL NOT NULL, `measurement_id` INTEGER NOT NULL, FOREIGN KEY(`measurement_id`) REFERENCES `measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique measurement_id: at most one ph_measurement per measurement.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ph_measurement_measurement_id` ON `ph_measurement` (`measurement_id`)");
        // model_global_id, volts and battery_percentage are the only nullable readings; a NULL
        // model_global_id leaves the media columns of the views NULL. stable_temperature gets 0
        // when omitted, and every raw transmit and receive count is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pulse_measurement` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `measurement_id` INTEGER NOT NULL, `device_timestamp` INTEGER NOT NULL, `model_global_id` TEXT, `temperature` REAL NOT NULL, `stable_temperature` INTEGER NOT NULL DEFAULT 0, `raw_tx_hf` INTEGER NOT NULL, `raw_rx_hf` INTEGER NOT NULL, `raw_tx_mf` INTEGER NOT NULL, `raw_rx_mf` INTEGER NOT NULL, `raw_tx_lf` INTEGER NOT NULL, `raw_rx_lf` INTEGER NOT NULL, `raw_tx_hf_load` INTEGER NOT NULL, `raw_rx_hf_load` INTEGER NOT NULL, `raw_tx_mf_load` INTEGER NOT NULL, `raw_rx_mf_load` INTEGER NOT NULL, `raw_tx_lf_load` INTEGER NOT NULL, `raw_rx_lf_load` INTEGER NOT NULL, `temperature_adc` INTEGER NOT NULL, `volts` INTEGER, `battery_percentage` INTEGER, FOREIGN KEY(`measurement_id`) REFERENCES `measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique measurement_id: at most one pulse reading per measurement, so the views' join to
        // pulse_measurement adds no rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pulse_measurement_measurement_id` ON `pulse_measurement` (`measurement_id`)");
        // min_value and max_value are nullable and are exposed by export_view as the EC, MC and pH
        // bounds. Nothing prevents two values of the same type on one measurement, and each such
        // value yields its own view row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ranged_value` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `measurement_id` INTEGER NOT NULL, `value` REAL NOT NULL, `min_value` REAL, `max_value` REAL, `type_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, FOREIGN KEY(`type_id`) REFERENCES `ranged_value_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`status_id`) REFERENCES `status_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`measurement_id`) REFERENCES `measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ranged_value_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ranged_value_type_type` ON `ranged_value_type` (`type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `status_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_status_type_type` ON `status_type` (`type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_text_type_type` ON `text_type` (`type`)");
        // Text rows typed through text_type; media name and description point here, and the views
        // show the name's value and type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_value` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `text_type_id` INTEGER NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`text_type_id`) REFERENCES `text_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // User ids carry no AUTOINCREMENT, and each user belongs to one entity, which the
        // note-only view branch reports as organisationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`_id` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `entity_id` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`entity_id`) REFERENCES `entity`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique user_name: two users cannot share a name, compared case-sensitively under the
        // default collation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_user_name` ON `user` (`user_name`)");
        // Links a variable_type to a model_configuration, with an ordinal column; no index or
        // uniqueness is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `variable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `variable_type_id` INTEGER NOT NULL, `model_config_id` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, FOREIGN KEY(`variable_type_id`) REFERENCES `variable_type`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`model_config_id`) REFERENCES `model_configuration`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // type is unique through the index below; ordinal and description are both required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `variable_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ordinal` INTEGER NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_variable_type_type` ON `variable_type` (`type`)");
        // Links a base media row to a calibrated media row, both required and both checked against
        // media while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `base_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `base_media_id` INTEGER NOT NULL, `calibrated_media_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`base_media_id`) REFERENCES `media`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`calibrated_media_id`) REFERENCES `media`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Pair index; because the next index already makes calibrated_media_id unique, any pair is
        // unique as well.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_base_media_base_media_id_calibrated_media_id` ON `base_media` (`base_media_id`, `calibrated_media_id`)");
        // Unique calibrated_media_id: each calibrated media has at most one base_media row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_base_media_calibrated_media_id` ON `base_media` (`calibrated_media_id`)");
        // Up to four free-text tags per measurement; every field may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `measurement_tag` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `measurement_id` INTEGER NOT NULL, `field1` TEXT, `field2` TEXT, `field3` TEXT, `field4` TEXT, FOREIGN KEY(`measurement_id`) REFERENCES `measurement`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique measurement_id: one tag row per measurement, so the export join to
        // measurement_tag adds no rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_measurement_tag_measurement_id` ON `measurement_tag` (`measurement_id`)");
        // Joins each non-deleted measurement with its device, pulse reading, EC, MC and pH values,
        // notes and media name. Each subquery keeps ranged_value rows whose type matches 'EC',
        // 'MC' or 'pH' ignoring case. WHERE m.deleted = 0 also drops devices with no measurement,
        // because m.deleted is NULL there. Media matches when global_id starts with
        // model_global_id. The UNION adds undeleted notes linked to no measurement, with NULL
        // measurement columns, and removes duplicate rows.
        _db.execSQL("CREATE VIEW `history_view` AS SELECT d.entity_id AS organisationId, m._id AS measurementId, m.corrected_datetime AS timestamp, ec.ECValue AS ecValue, ec.ECStatus AS ecStatus, mc.MCValue AS mcValue, mc.MCStatus AS mcStatus, ph.pHValue AS phValue, ph.pHStatus AS phStatus, pm.temperature AS temperatureInCelsius, m_nt.text_content as noteText, tv.value AS mediaName, tt.type AS mediaNameType, m_nt._id AS noteId FROM device AS d LEFT JOIN measurement AS m on d._id = m.device_id LEFT JOIN pulse_measurement AS pm ON pm.measurement_id = m._id LEFT JOIN ( SELECT rv_ec.measurement_id as ECMeasurementId, rv_ec.value AS ECValue, st_ec.type AS ECStatus FROM ranged_value AS rv_ec LEFT JOIN ranged_value_type AS rvt_ec ON rv_ec.type_id = rvt_ec._id LEFT JOIN status_type AS st_ec ON rv_ec.status_id = st_ec._id WHERE rvt_ec.type = 'EC' COLLATE NOCASE) AS ec ON ec.ECMeasurementId = m._id LEFT JOIN ( SELECT rv_mc.measurement_id as MCMeasurementId, rv_mc.value AS MCValue, st_mc.type AS MCStatus FROM ranged_value AS rv_mc LEFT JOIN ranged_value_type AS rvt_mc ON rv_mc.type_id = rvt_mc._id LEFT JOIN status_type AS st_mc ON rv_mc.status_id = st_mc._id WHERE rvt_mc.type = 'MC' COLLATE NOCASE) as mc ON mc.MCMeasurementId = m._id LEFT JOIN ( SELECT rv_ph.measurement_id as pHMeasurementId, rv_ph.value AS pHValue, st_ph.type AS pHStatus FROM ranged_value AS rv_ph LEFT JOIN ranged_value_type AS rvt_ph ON rv_ph.type_id = rvt_ph._id LEFT JOIN status_type AS st_ph ON rv_ph.status_id = st_ph._id WHERE rvt_ph.type = 'pH' COLLATE NOCASE) as ph ON ph.pHMeasurementId = m._id LEFT JOIN measurement_note AS mn ON mn.measurement_id = m._id LEFT JOIN note AS m_nt ON m_nt._id = mn.note_id LEFT JOIN media AS med ON med.global_id LIKE pm.model_global_id || '%' LEFT JOIN text_value AS tv ON med.name_id = tv._id LEFT JOIN text_type AS tt on tv.text_type_id = tt._id WHERE m.deleted = 0 UNION SELECT u.entity_id AS organisationId, NULL AS measurementId, nt.time_stamp AS timestamp, NULL AS ecValue, NULL AS ecStatus, NULL AS mcValue, NULL AS mcStatus, NULL AS phValue, NULL AS phStatus, NULL AS temperatureInCelsius, nt.text_content as noteText, NULL AS mediaName, NULL AS mediaNameType, nt._id AS noteId FROM note AS nt LEFT JOIN user AS u ON nt.user_id = u._id WHERE nt._id NOT IN ( SELECT note_id from measurement_note ) AND nt.deleted = 0");
        // Same rows as history_view, widened with each value's min and max, the raw pulse counts,
        // temperature ADC, device name, device timestamp and the four tags. The note-only branch
        // fills every extra column with NULL, and both branches must keep the same column count
        // and order for the UNION to work. The tab characters inside the subqueries are part of
        // the stored SQL text.
        _db.execSQL("CREATE VIEW `export_view` AS SELECT d.entity_id AS organisationId,m._id AS measurementId,m.corrected_datetime AS timestamp,ec.ECValue AS ecValue,ec.ECStatus AS ecStatus,ec.ECMin AS ecMin,ec.ECMax AS ecMax,mc.MCValue AS mcValue,mc.MCStatus AS mcStatus,mc.MCMin AS mcMin,mc.MCMax AS mcMax,ph.pHValue AS phValue,ph.pHStatus AS phStatus,ph.pHMin AS phMin,ph.pHMax AS phMax,pm.temperature AS temperatureInCelsius,m_nt.text_content as noteText,tv.value AS mediaName,tt.type AS mediaNameType,m_nt._id AS noteId,pm.raw_tx_hf AS TxHighFrequency,pm.raw_rx_hf AS RxHighFrequency,pm.raw_tx_mf AS TxMediumFrequency,pm.raw_rx_mf AS RxMediumFrequency,pm.raw_tx_lf AS TxLowFrequency,pm.raw_rx_lf AS RxLowFrequency,pm.raw_tx_hf_load AS TxHighFrequencyLoad,pm.raw_rx_hf_load AS RxHighFrequencyLoad,pm.raw_tx_mf_load AS TxMediumFrequencyLoad,pm.raw_rx_mf_load AS RxMediumFrequencyLoad,pm.raw_tx_lf_load AS TxLowFrequencyLoad,pm.raw_rx_lf_load AS RxLowFrequencyLoad,pm.temperature_adc AS TemperatureAdc,d.name AS DeviceName,pm.device_timestamp AS DeviceTimestamp,tags.field1 AS Tag1,tags.field2 AS Tag2,tags.field3 AS Tag3,tags.field4 AS Tag4 FROM device AS d LEFT JOIN measurement AS m on d._id = m.device_id LEFT JOIN pulse_measurement AS pm ON pm.measurement_id = m._id LEFT JOIN ( SELECT rv_ec.measurement_id as ECMeasurementId,\trv_ec.value AS ECValue,\trv_ec.min_value AS ECMin,\trv_ec.max_value AS ECMax,\tst_ec.type AS ECStatus FROM ranged_value AS rv_ec \tLEFT JOIN ranged_value_type AS rvt_ec ON rv_ec.type_id = rvt_ec._id \tLEFT JOIN status_type AS st_ec ON rv_ec.status_id = st_ec._id WHERE rvt_ec.type = 'EC' COLLATE NOCASE) AS ec ON ec.ECMeasurementId = m._id LEFT JOIN ( SELECT rv_mc.measurement_id as MCMeasurementId,\trv_mc.value AS MCValue,\trv_mc.min_value AS MCMin,\trv_mc.max_value AS MCMax,\tst_mc.type AS MCStatus FROM ranged_value AS rv_mc \tLEFT JOIN ranged_value_type AS rvt_mc ON rv_mc.type_id = rvt_mc._id \tLEFT JOIN status_type AS st_mc ON rv_mc.status_id = st_mc._id WHERE rvt_mc.type = 'MC' COLLATE NOCASE) as mc ON mc.MCMeasurementId = m._id LEFT JOIN ( SELECT rv_ph.measurement_id as pHMeasurementId,\trv_ph.value AS pHValue,\trv_ph.min_value AS pHMin,\trv_ph.max_value AS pHMax,\tst_ph.type AS pHStatus FROM ranged_value AS rv_ph \tLEFT JOIN ranged_value_type AS rvt_ph ON rv_ph.type_id = rvt_ph._id \tLEFT JOIN status_type AS st_ph ON rv_ph.status_id = st_ph._id WHERE rvt_ph.type = 'pH' COLLATE NOCASE) as ph ON ph.pHMeasurementId = m._id LEFT JOIN measurement_note AS mn ON mn.measurement_id = m._id LEFT JOIN note AS m_nt ON m_nt._id = mn.note_id LEFT JOIN media AS med ON med.global_id LIKE pm.model_global_id || '%' LEFT JOIN text_value AS tv ON med.name_id = tv._id LEFT JOIN text_type AS tt on tv.text_type_id = tt._id LEFT JOIN measurement_tag as tags on m._id = tags.measurement_id WHERE m.deleted = 0 UNION SELECT u.entity_id AS organisationId,NULL AS measurementId,nt.time_stamp AS timestamp,NULL AS ecValue,NULL AS ecStatus,NULL AS ecMin,NULL AS ecMax,NULL AS mcValue,NULL AS mcStatus,NULL AS mcMin,NULL AS mcMax,NULL AS phValue,NULL AS phStatus,NULL AS phMin,NULL AS phMax,NULL AS temperatureInCelsius,nt.text_content as noteText,NULL AS mediaName,NULL AS mediaNameType,nt._id as noteId,NULL AS TxHighFrequency,NULL AS RxHighFrequency,NULL AS TxMediumFrequency,NULL AS RxMediumFrequency,NULL AS TxLowFrequency,NULL AS RxLowFrequency,NULL AS TxHighFrequencyLoad,NULL AS RxHighFrequencyLoad,NULL AS TxMediumFrequencyLoad,NULL AS RxMediumFrequencyLoad,NULL AS TxLowFrequencyLoad,NULL AS RxLowFrequencyLoad,NULL AS TemperatureAdc,NULL AS DeviceName,NULL AS DeviceTimestamp,NULL AS Tag1,NULL AS Tag2,NULL AS Tag3,NULL AS Tag4 FROM note AS nt LEFT JOIN user AS u ON nt.user_id = u._id WHERE nt._id NOT IN ( SELECT note_id from measurement_note ) AND nt.deleted = 0");
        // Room's own bookkeeping table; its single row holds the identity hash of the schema that
        // created this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash under a fixed row id; on later opens Room compares it
        // with the hash passed to RoomOpenHelper below, so the two strings must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd179b949f97b3b08b55cc71a86d9d2a4')");
      }

      // Used when Room rebuilds the file destructively: drops all 29 tables and both views, then
      // notifies registered callbacks through onDestructiveMigration. IF EXISTS keeps it working
      // when some objects are absent.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `coefficient`");
        _db.execSQL("DROP TABLE IF EXISTS `current_range`");
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `device_identifier`");
        _db.execSQL("DROP TABLE IF EXISTS `device_identifier_type`");
        _db.execSQL("DROP TABLE IF EXISTS `device_type`");
        _db.execSQL("DROP TABLE IF EXISTS `entity`");
        _db.execSQL("DROP TABLE IF EXISTS `measurement`");
        _db.execSQL("DROP TABLE IF EXISTS `measurement_note`");
        _db.execSQL("DROP TABLE IF EXISTS `measurement_set`");
        _db.execSQL("DROP TABLE IF EXISTS `media`");
        _db.execSQL("DROP TABLE IF EXISTS `equation_type`");
        _db.execSQL("DROP TABLE IF EXISTS `model_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `note_media`");
        _db.execSQL("DROP TABLE IF EXISTS `note_media_type`");
        _db.execSQL("DROP TABLE IF EXISTS `ph_calibration`");
        _db.execSQL("DROP TABLE IF EXISTS `ph_measurement`");
        _db.execSQL("DROP TABLE IF EXISTS `pulse_measurement`");
        _db.execSQL("DROP TABLE IF EXISTS `ranged_value`");
        _db.execSQL("DROP TABLE IF EXISTS `ranged_value_type`");
        _db.execSQL("DROP TABLE IF EXISTS `status_type`");
        _db.execSQL("DROP TABLE IF EXISTS `text_type`");
        _db.execSQL("DROP TABLE IF EXISTS `text_value`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `variable`");
        _db.execSQL("DROP TABLE IF EXISTS `variable_type`");
        _db.execSQL("DROP TABLE IF EXISTS `base_media`");
        _db.execSQL("DROP TABLE IF EXISTS `measurement_tag`");
        // Views go last; SQLite lets a table be dropped while a view still names it, and the view
        // simply fails if queried before it is dropped too.
        _db.execSQL("DROP VIEW IF EXISTS `history_view`");
        _db.execSQL("DROP VIEW IF EXISTS `export_view`");
        // mCallbacks holds the callbacks given to the database builder and may be null when none
        // were added, hence the check before iterating.
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            // notify each registered callback
            ((androidx.room.RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file; the tables and views already exist, and this
      // only forwards the event to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            // notify each registered callback
            ((androidx.room.RoomDatabase.Callback) _iterator.next()).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection in the base class field before anything else uses it.
        mDatabase = _db;
        // SQLite enforcement of foreign keys is off per connection by default, so it is turned on
        // at each open; without it none of the NO ACTION references declared above would be
        // checked and rows could point at absent parents.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before user callbacks run.
        internalInitInvalidationTracker(_db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            // notify each registered callback
            ((androidx.room.RoomDatabase.Callback) _iterator.next()).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations finish, asks Room's utility to drop any full-text sync triggers left in
      // the file.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the file's schema with the expected one, one table at a time, and returns a
      // failing result naming the first mismatch, after which Room rejects the database instead of
      // querying a wrong shape. Each block lists expected columns, foreign keys and indices, reads
      // the real ones with TableInfo.read and compares with equals. Column arguments are name, SQL
      // type, not-null flag, primary-key position and default value.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCoefficient = new HashMap<String, TableInfo.Column>(5);
        // _id is primary-key position 1 and expected nullable, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT with no NOT NULL; entity and user are the two tables that expect NOT NULL
        // here.
        _columnsCoefficient.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsCoefficient.put("model_configuration_id", new TableInfo.Column("model_configuration_id", "INTEGER", true, 0, null, 1));
        _columnsCoefficient.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        _columnsCoefficient.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, 1));
        // The default "0" must match DEFAULT 0 in the CREATE TABLE statement; changing one without
        // the other makes validation fail on every new file.
        _columnsCoefficient.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoefficient = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCoefficient.add(new TableInfo.ForeignKey("model_configuration", "NO ACTION", "NO ACTION", Arrays.asList("model_configuration_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesCoefficient = new HashSet<TableInfo.Index>(1);
        // Expected as non-unique with ascending order on its one column, matching the CREATE INDEX
        // above.
        _indicesCoefficient.add(new TableInfo.Index("index_coefficient_model_configuration_id", false, Arrays.asList("model_configuration_id"), Arrays.asList("ASC")));
        final TableInfo _infoCoefficient = new TableInfo("coefficient", _columnsCoefficient, _foreignKeysCoefficient, _indicesCoefficient);
        final TableInfo _existingCoefficient = TableInfo.read(_db, "coefficient");
        // The first mismatch ends the check, so tables after coefficient are not examined in that
        // run.
        if (! _infoCoefficient.equals(_existingCoefficient)) {
          // The message names the table and the entity class it maps to, followed by the expected
          // and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "coefficient(com.zennotec.gaea.data.schema.entity.CoefficientEntity).\n"
                  + " Expected:\n" + _infoCoefficient + "\n"
                  + " Found:\n" + _existingCoefficient);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentRange = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrentRange.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsCurrentRange.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, 1));
        _columnsCurrentRange.put("range_value_type_id", new TableInfo.Column("range_value_type_id", "INTEGER", true, 0, null, 1));
        _columnsCurrentRange.put("min_value", new TableInfo.Column("min_value", "REAL", true, 0, null, 1));
        _columnsCurrentRange.put("max_value", new TableInfo.Column("max_value", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentRange = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCurrentRange.add(new TableInfo.ForeignKey("ranged_value_type", "NO ACTION", "NO ACTION", Arrays.asList("range_value_type_id"), Arrays.asList("_id")));
        _foreignKeysCurrentRange.add(new TableInfo.ForeignKey("device", "NO ACTION", "NO ACTION", Arrays.asList("device_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesCurrentRange = new HashSet<TableInfo.Index>(1);
        // Unique and ordered (device_id, range_value_type_id); the column order in this list must
        // match the order in the CREATE INDEX.
        _indicesCurrentRange.add(new TableInfo.Index("index_current_range_device_id_range_value_type_id", true, Arrays.asList("device_id", "range_value_type_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCurrentRange = new TableInfo("current_range", _columnsCurrentRange, _foreignKeysCurrentRange, _indicesCurrentRange);
        final TableInfo _existingCurrentRange = TableInfo.read(_db, "current_range");
        if (! _infoCurrentRange.equals(_existingCurrentRange)) {
          return new RoomOpenHelper.ValidationResult(false, "current_range(com.zennotec.gaea.data.schema.entity.CurrentRangeEntity).\n"
                  + " Expected:\n" + _infoCurrentRange + "\n"
                  + " Found:\n" + _existingCurrentRange);
        }
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(6);
        _columnsDevice.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsDevice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("device_type_id", new TableInfo.Column("device_type_id", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // current_media_id is expected nullable, matching its column definition without NOT NULL.
        _columnsDevice.put("current_media_id", new TableInfo.Column("current_media_id", "INTEGER", false, 0, null, 1));
        _columnsDevice.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysDevice.add(new TableInfo.ForeignKey("entity", "NO ACTION", "NO ACTION", Arrays.asList("entity_id"), Arrays.asList("_id")));
        _foreignKeysDevice.add(new TableInfo.ForeignKey("device_type", "NO ACTION", "NO ACTION", Arrays.asList("device_type_id"), Arrays.asList("_id")));
        _foreignKeysDevice.add(new TableInfo.ForeignKey("media", "NO ACTION", "NO ACTION", Arrays.asList("current_media_id"), Arrays.asList("_id")));
        // device declares no index, so none is expected.
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.zennotec.gaea.data.schema.entity.DeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceIdentifier = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceIdentifier.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsDeviceIdentifier.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, 1));
        _columnsDeviceIdentifier.put("identifier_type_id", new TableInfo.Column("identifier_type_id", "INTEGER", true, 0, null, 1));
        _columnsDeviceIdentifier.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceIdentifier = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDeviceIdentifier.add(new TableInfo.ForeignKey("device", "NO ACTION", "NO ACTION", Arrays.asList("device_id"), Arrays.asList("_id")));
        _foreignKeysDeviceIdentifier.add(new TableInfo.ForeignKey("device_identifier_type", "NO ACTION", "NO ACTION", Arrays.asList("identifier_type_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesDeviceIdentifier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceIdentifier = new TableInfo("device_identifier", _columnsDeviceIdentifier, _foreignKeysDeviceIdentifier, _indicesDeviceIdentifier);
        final TableInfo _existingDeviceIdentifier = TableInfo.read(_db, "device_identifier");
        if (! _infoDeviceIdentifier.equals(_existingDeviceIdentifier)) {
          return new RoomOpenHelper.ValidationResult(false, "device_identifier(com.zennotec.gaea.data.schema.entity.DeviceIdentifierEntity).\n"
                  + " Expected:\n" + _infoDeviceIdentifier + "\n"
                  + " Found:\n" + _existingDeviceIdentifier);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceIdentifierType = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceIdentifierType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsDeviceIdentifierType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceIdentifierType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceIdentifierType = new HashSet<TableInfo.Index>(1);
        _indicesDeviceIdentifierType.add(new TableInfo.Index("index_device_identifier_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoDeviceIdentifierType = new TableInfo("device_identifier_type", _columnsDeviceIdentifierType, _foreignKeysDeviceIdentifierType, _indicesDeviceIdentifierType);
        final TableInfo _existingDeviceIdentifierType = TableInfo.read(_db, "device_identifier_type");
        if (! _infoDeviceIdentifierType.equals(_existingDeviceIdentifierType)) {
          return new RoomOpenHelper.ValidationResult(false, "device_identifier_type(com.zennotec.gaea.data.schema.entity.DeviceIdentifierTypeEntity).\n"
                  + " Expected:\n" + _infoDeviceIdentifierType + "\n"
                  + " Found:\n" + _existingDeviceIdentifierType);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceType = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsDeviceType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceType = new HashSet<TableInfo.Index>(1);
        _indicesDeviceType.add(new TableInfo.Index("index_device_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoDeviceType = new TableInfo("device_type", _columnsDeviceType, _foreignKeysDeviceType, _indicesDeviceType);
        final TableInfo _existingDeviceType = TableInfo.read(_db, "device_type");
        if (! _infoDeviceType.equals(_existingDeviceType)) {
          return new RoomOpenHelper.ValidationResult(false, "device_type(com.zennotec.gaea.data.schema.entity.DeviceTypeEntity).\n"
                  + " Expected:\n" + _infoDeviceType + "\n"
                  + " Found:\n" + _existingDeviceType);
        }
        final HashMap<String, TableInfo.Column> _columnsEntity = new HashMap<String, TableInfo.Column>(1);
        // The one table here whose _id is expected NOT NULL in addition to being primary key,
        // matching its DDL; user follows the same rule.
        _columnsEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntity = new TableInfo("entity", _columnsEntity, _foreignKeysEntity, _indicesEntity);
        final TableInfo _existingEntity = TableInfo.read(_db, "entity");
        if (! _infoEntity.equals(_existingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "entity(com.zennotec.gaea.data.schema.entity.OrganisationEntity).\n"
                  + " Expected:\n" + _infoEntity + "\n"
                  + " Found:\n" + _existingEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMeasurement = new HashMap<String, TableInfo.Column>(4);
        _columnsMeasurement.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsMeasurement.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, 1));
        _columnsMeasurement.put("corrected_datetime", new TableInfo.Column("corrected_datetime", "INTEGER", true, 0, null, 1));
        _columnsMeasurement.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMeasurement.add(new TableInfo.ForeignKey("device", "NO ACTION", "NO ACTION", Arrays.asList("device_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasurement = new TableInfo("measurement", _columnsMeasurement, _foreignKeysMeasurement, _indicesMeasurement);
        final TableInfo _existingMeasurement = TableInfo.read(_db, "measurement");
        if (! _infoMeasurement.equals(_existingMeasurement)) {
          return new RoomOpenHelper.ValidationResult(false, "measurement(com.zennotec.gaea.data.schema.entity.MeasurementEntity).\n"
                  + " Expected:\n" + _infoMeasurement + "\n"
                  + " Found:\n" + _existingMeasurement);
        }
        final HashMap<String, TableInfo.Column> _columnsMeasurementNote = new HashMap<String, TableInfo.Column>(3);
        _columnsMeasurementNote.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsMeasurementNote.put("measurement_id", new TableInfo.Column("measurement_id", "INTEGER", true, 0, null, 1));
        _columnsMeasurementNote.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurementNote = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMeasurementNote.add(new TableInfo.ForeignKey("measurement", "NO ACTION", "NO ACTION", Arrays.asList("measurement_id"), Arrays.asList("_id")));
        _foreignKeysMeasurementNote.add(new TableInfo.ForeignKey("note", "NO ACTION", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMeasurementNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasurementNote = new TableInfo("measurement_note", _columnsMeasurementNote, _foreignKeysMeasurementNote, _indicesMeasurementNote);
        final TableInfo _existingMeasurementNote = TableInfo.read(_db, "measurement_note");
        if (! _infoMeasurementNote.equals(_existingMeasurementNote)) {
          return new RoomOpenHelper.ValidationResult(false, "measurement_note(com.zennotec.gaea.data.schema.entity.MeasurementNoteEntity).\n"
                  + " Expected:\n" + _infoMeasurementNote + "\n"
                  + " Found:\n" + _existingMeasurementNote);
        }
        final HashMap<String, TableInfo.Column> _columnsMeasurementSet = new HashMap<String, TableInfo.Column>(3);
        _columnsMeasurementSet.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsMeasurementSet.put("ph_measurement_id", new TableInfo.Column("ph_measurement_id", "INTEGER", true, 0, null, 1));
        _columnsMeasurementSet.put("pulse_measurement_id", new TableInfo.Column("pulse_measurement_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurementSet = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMeasurementSet.add(new TableInfo.ForeignKey("ph_measurement", "NO ACTION", "NO ACTION", Arrays.asList("ph_measurement_id"), Arrays.asList("_id")));
        _foreignKeysMeasurementSet.add(new TableInfo.ForeignKey("pulse_measurement", "NO ACTION", "NO ACTION", Arrays.asList("pulse_measurement_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMeasurementSet = new HashSet<TableInfo.Index>(1);
        _indicesMeasurementSet.add(new TableInfo.Index("index_measurement_set_ph_measurement_id_pulse_measurement_id", true, Arrays.asList("ph_measurement_id", "pulse_measurement_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMeasurementSet = new TableInfo("measurement_set", _columnsMeasurementSet, _foreignKeysMeasurementSet, _indicesMeasurementSet);
        final TableInfo _existingMeasurementSet = TableInfo.read(_db, "measurement_set");
        if (! _infoMeasurementSet.equals(_existingMeasurementSet)) {
          return new RoomOpenHelper.ValidationResult(false, "measurement_set(com.zennotec.gaea.data.schema.entity.MeasurementSetEntity).\n"
                  + " Expected:\n" + _infoMeasurementSet + "\n"
                  + " Found:\n" + _existingMeasurementSet);
        }
        // Ten columns expected, ending with the two flags calibratable and deleted, each
        // defaulting to "0".
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(10);
        _columnsMedia.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsMedia.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 0, null, 1));
        _columnsMedia.put("name_id", new TableInfo.Column("name_id", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("description_id", new TableInfo.Column("description_id", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("mc_configuration_id", new TableInfo.Column("mc_configuration_id", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("ec_pore_configuration_id", new TableInfo.Column("ec_pore_configuration_id", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("ec_bulk_configuration_id", new TableInfo.Column("ec_bulk_configuration_id", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("permittivity_configuration_id", new TableInfo.Column("permittivity_configuration_id", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("calibratable", new TableInfo.Column("calibratable", "INTEGER", true, 0, "0", 1));
        _columnsMedia.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", 1));
        // Six foreign keys, four of them to model_configuration; each one is told apart by its
        // child column, so every key must be listed separately.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(6);
        _foreignKeysMedia.add(new TableInfo.ForeignKey("text_value", "NO ACTION", "NO ACTION", Arrays.asList("name_id"), Arrays.asList("_id")));
        _foreignKeysMedia.add(new TableInfo.ForeignKey("text_value", "NO ACTION", "NO ACTION", Arrays.asList("description_id"), Arrays.asList("_id")));
        _foreignKeysMedia.add(new TableInfo.ForeignKey("model_configuration", "NO ACTION", "NO ACTION", Arrays.asList("mc_configuration_id"), Arrays.asList("_id")));
        _foreignKeysMedia.add(new TableInfo.ForeignKey("model_configuration", "NO ACTION", "NO ACTION", Arrays.asList("ec_pore_configuration_id"), Arrays.asList("_id")));
        _foreignKeysMedia.add(new TableInfo.ForeignKey("model_configuration", "NO ACTION", "NO ACTION", Arrays.asList("ec_bulk_configuration_id"), Arrays.asList("_id")));
        _foreignKeysMedia.add(new TableInfo.ForeignKey("model_configuration", "NO ACTION", "NO ACTION", Arrays.asList("permittivity_configuration_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(2);
        // Both media indices are expected unique, one on global_id and one on name_id.
        _indicesMedia.add(new TableInfo.Index("index_media_global_id", true, Arrays.asList("global_id"), Arrays.asList("ASC")));
        _indicesMedia.add(new TableInfo.Index("index_media_name_id", true, Arrays.asList("name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "media");
        if (! _infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(com.zennotec.gaea.data.schema.entity.MediaEntity).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsEquationType = new HashMap<String, TableInfo.Column>(2);
        _columnsEquationType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsEquationType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquationType = new HashSet<TableInfo.Index>(1);
        _indicesEquationType.add(new TableInfo.Index("index_equation_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoEquationType = new TableInfo("equation_type", _columnsEquationType, _foreignKeysEquationType, _indicesEquationType);
        final TableInfo _existingEquationType = TableInfo.read(_db, "equation_type");
        if (! _infoEquationType.equals(_existingEquationType)) {
          return new RoomOpenHelper.ValidationResult(false, "equation_type(com.zennotec.gaea.data.schema.entity.EquationTypeEntity).\n"
                  + " Expected:\n" + _infoEquationType + "\n"
                  + " Found:\n" + _existingEquationType);
        }
        final HashMap<String, TableInfo.Column> _columnsModelConfiguration = new HashMap<String, TableInfo.Column>(2);
        _columnsModelConfiguration.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsModelConfiguration.put("equation_type_id", new TableInfo.Column("equation_type_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelConfiguration = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysModelConfiguration.add(new TableInfo.ForeignKey("equation_type", "NO ACTION", "NO ACTION", Arrays.asList("equation_type_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesModelConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelConfiguration = new TableInfo("model_configuration", _columnsModelConfiguration, _foreignKeysModelConfiguration, _indicesModelConfiguration);
        final TableInfo _existingModelConfiguration = TableInfo.read(_db, "model_configuration");
        if (! _infoModelConfiguration.equals(_existingModelConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "model_configuration(com.zennotec.gaea.data.schema.entity.ModelConfigurationEntity).\n"
                  + " Expected:\n" + _infoModelConfiguration + "\n"
                  + " Found:\n" + _existingModelConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(5);
        _columnsNote.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsNote.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsNote.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        _columnsNote.put("text_content", new TableInfo.Column("text_content", "TEXT", true, 0, null, 1));
        _columnsNote.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNote.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (! _infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(com.zennotec.gaea.data.schema.entity.NoteEntity).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteMedia = new HashMap<String, TableInfo.Column>(5);
        _columnsNoteMedia.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsNoteMedia.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 0, null, 1));
        _columnsNoteMedia.put("media_type_id", new TableInfo.Column("media_type_id", "INTEGER", true, 0, null, 1));
        _columnsNoteMedia.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, 1));
        _columnsNoteMedia.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteMedia = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNoteMedia.add(new TableInfo.ForeignKey("note", "NO ACTION", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("_id")));
        _foreignKeysNoteMedia.add(new TableInfo.ForeignKey("note_media_type", "NO ACTION", "NO ACTION", Arrays.asList("media_type_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesNoteMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteMedia = new TableInfo("note_media", _columnsNoteMedia, _foreignKeysNoteMedia, _indicesNoteMedia);
        final TableInfo _existingNoteMedia = TableInfo.read(_db, "note_media");
        if (! _infoNoteMedia.equals(_existingNoteMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "note_media(com.zennotec.gaea.data.schema.entity.NoteMediaEntity).\n"
                  + " Expected:\n" + _infoNoteMedia + "\n"
                  + " Found:\n" + _existingNoteMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteMediaType = new HashMap<String, TableInfo.Column>(2);
        _columnsNoteMediaType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsNoteMediaType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteMediaType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoteMediaType = new HashSet<TableInfo.Index>(1);
        _indicesNoteMediaType.add(new TableInfo.Index("index_note_media_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoNoteMediaType = new TableInfo("note_media_type", _columnsNoteMediaType, _foreignKeysNoteMediaType, _indicesNoteMediaType);
        final TableInfo _existingNoteMediaType = TableInfo.read(_db, "note_media_type");
        if (! _infoNoteMediaType.equals(_existingNoteMediaType)) {
          return new RoomOpenHelper.ValidationResult(false, "note_media_type(com.zennotec.gaea.data.schema.entity.NoteMediaTypeEntity).\n"
                  + " Expected:\n" + _infoNoteMediaType + "\n"
                  + " Found:\n" + _existingNoteMediaType);
        }
        final HashMap<String, TableInfo.Column> _columnsPhCalibration = new HashMap<String, TableInfo.Column>(3);
        _columnsPhCalibration.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsPhCalibration.put("ph_4_measurement_id", new TableInfo.Column("ph_4_measurement_id", "INTEGER", true, 0, null, 1));
        _columnsPhCalibration.put("ph_7_measurement_id", new TableInfo.Column("ph_7_measurement_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhCalibration = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPhCalibration.add(new TableInfo.ForeignKey("ph_measurement", "NO ACTION", "NO ACTION", Arrays.asList("ph_4_measurement_id"), Arrays.asList("_id")));
        _foreignKeysPhCalibration.add(new TableInfo.ForeignKey("ph_measurement", "NO ACTION", "NO ACTION", Arrays.asList("ph_7_measurement_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesPhCalibration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhCalibration = new TableInfo("ph_calibration", _columnsPhCalibration, _foreignKeysPhCalibration, _indicesPhCalibration);
        final TableInfo _existingPhCalibration = TableInfo.read(_db, "ph_calibration");
        if (! _infoPhCalibration.equals(_existingPhCalibration)) {
          return new RoomOpenHelper.ValidationResult(false, "ph_calibration(com.zennotec.gaea.data.schema.entity.PhCalibrationEntity).\n"
                  + " Expected:\n" + _infoPhCalibration + "\n"
                  + " Found:\n" + _existingPhCalibration);
        }
        final HashMap<String, TableInfo.Column> _columnsPhMeasurement = new HashMap<String, TableInfo.Column>(3);
        _columnsPhMeasurement.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsPhMeasurement.put("milli_volt", new TableInfo.Column("milli_volt", "REAL", true, 0, null, 1));
        _columnsPhMeasurement.put("measurement_id", new TableInfo.Column("measurement_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhMeasurement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhMeasurement.add(new TableInfo.ForeignKey("measurement", "NO ACTION", "NO ACTION", Arrays.asList("measurement_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesPhMeasurement = new HashSet<TableInfo.Index>(1);
        _indicesPhMeasurement.add(new TableInfo.Index("index_ph_measurement_measurement_id", true, Arrays.asList("measurement_id"), Arrays.asList("ASC")));
        final TableInfo _infoPhMeasurement = new TableInfo("ph_measurement", _columnsPhMeasurement, _foreignKeysPhMeasurement, _indicesPhMeasurement);
        final TableInfo _existingPhMeasurement = TableInfo.read(_db, "ph_measurement");
        if (! _infoPhMeasurement.equals(_existingPhMeasurement)) {
          return new RoomOpenHelper.ValidationResult(false, "ph_measurement(com.zennotec.gaea.data.schema.entity.PhMeasurementEntity).\n"
                  + " Expected:\n" + _infoPhMeasurement + "\n"
                  + " Found:\n" + _existingPhMeasurement);
        }
        // Twenty-one columns expected, matching the pulse_measurement DDL one for one.
        final HashMap<String, TableInfo.Column> _columnsPulseMeasurement = new HashMap<String, TableInfo.Column>(21);
        _columnsPulseMeasurement.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsPulseMeasurement.put("measurement_id", new TableInfo.Column("measurement_id", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("device_timestamp", new TableInfo.Column("device_timestamp", "INTEGER", true, 0, null, 1));
        // model_global_id is expected nullable; the views rely on that NULL leaving the media
        // columns empty.
        _columnsPulseMeasurement.put("model_global_id", new TableInfo.Column("model_global_id", "TEXT", false, 0, null, 1));
        _columnsPulseMeasurement.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, 1));
        // stable_temperature is required with a default of "0", matching DEFAULT 0 in the DDL.
        _columnsPulseMeasurement.put("stable_temperature", new TableInfo.Column("stable_temperature", "INTEGER", true, 0, "0", 1));
        _columnsPulseMeasurement.put("raw_tx_hf", new TableInfo.Column("raw_tx_hf", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_rx_hf", new TableInfo.Column("raw_rx_hf", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_tx_mf", new TableInfo.Column("raw_tx_mf", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_rx_mf", new TableInfo.Column("raw_rx_mf", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_tx_lf", new TableInfo.Column("raw_tx_lf", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_rx_lf", new TableInfo.Column("raw_rx_lf", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_tx_hf_load", new TableInfo.Column("raw_tx_hf_load", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_rx_hf_load", new TableInfo.Column("raw_rx_hf_load", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_tx_mf_load", new TableInfo.Column("raw_tx_mf_load", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_rx_mf_load", new TableInfo.Column("raw_rx_mf_load", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_tx_lf_load", new TableInfo.Column("raw_tx_lf_load", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("raw_rx_lf_load", new TableInfo.Column("raw_rx_lf_load", "INTEGER", true, 0, null, 1));
        _columnsPulseMeasurement.put("temperature_adc", new TableInfo.Column("temperature_adc", "INTEGER", true, 0, null, 1));
        // volts and battery_percentage are the two nullable integer readings.
        _columnsPulseMeasurement.put("volts", new TableInfo.Column("volts", "INTEGER", false, 0, null, 1));
        _columnsPulseMeasurement.put("battery_percentage", new TableInfo.Column("battery_percentage", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPulseMeasurement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPulseMeasurement.add(new TableInfo.ForeignKey("measurement", "NO ACTION", "NO ACTION", Arrays.asList("measurement_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesPulseMeasurement = new HashSet<TableInfo.Index>(1);
        _indicesPulseMeasurement.add(new TableInfo.Index("index_pulse_measurement_measurement_id", true, Arrays.asList("measurement_id"), Arrays.asList("ASC")));
        final TableInfo _infoPulseMeasurement = new TableInfo("pulse_measurement", _columnsPulseMeasurement, _foreignKeysPulseMeasurement, _indicesPulseMeasurement);
        final TableInfo _existingPulseMeasurement = TableInfo.read(_db, "pulse_measurement");
        if (! _infoPulseMeasurement.equals(_existingPulseMeasurement)) {
          return new RoomOpenHelper.ValidationResult(false, "pulse_measurement(com.zennotec.gaea.data.schema.entity.PulseMeasurementEntity).\n"
                  + " Expected:\n" + _infoPulseMeasurement + "\n"
                  + " Found:\n" + _existingPulseMeasurement);
        }
        final HashMap<String, TableInfo.Column> _columnsRangedValue = new HashMap<String, TableInfo.Column>(7);
        _columnsRangedValue.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsRangedValue.put("measurement_id", new TableInfo.Column("measurement_id", "INTEGER", true, 0, null, 1));
        _columnsRangedValue.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        // Both bounds of a ranged_value are expected nullable, unlike the NOT NULL bounds on
        // current_range.
        _columnsRangedValue.put("min_value", new TableInfo.Column("min_value", "REAL", false, 0, null, 1));
        _columnsRangedValue.put("max_value", new TableInfo.Column("max_value", "REAL", false, 0, null, 1));
        _columnsRangedValue.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
        _columnsRangedValue.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRangedValue = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysRangedValue.add(new TableInfo.ForeignKey("ranged_value_type", "NO ACTION", "NO ACTION", Arrays.asList("type_id"), Arrays.asList("_id")));
        _foreignKeysRangedValue.add(new TableInfo.ForeignKey("status_type", "NO ACTION", "NO ACTION", Arrays.asList("status_id"), Arrays.asList("_id")));
        _foreignKeysRangedValue.add(new TableInfo.ForeignKey("measurement", "NO ACTION", "NO ACTION", Arrays.asList("measurement_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesRangedValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRangedValue = new TableInfo("ranged_value", _columnsRangedValue, _foreignKeysRangedValue, _indicesRangedValue);
        final TableInfo _existingRangedValue = TableInfo.read(_db, "ranged_value");
        if (! _infoRangedValue.equals(_existingRangedValue)) {
          return new RoomOpenHelper.ValidationResult(false, "ranged_value(com.zennotec.gaea.data.schema.entity.RangedValueEntity).\n"
                  + " Expected:\n" + _infoRangedValue + "\n"
                  + " Found:\n" + _existingRangedValue);
        }
        final HashMap<String, TableInfo.Column> _columnsRangedValueType = new HashMap<String, TableInfo.Column>(2);
        _columnsRangedValueType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsRangedValueType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRangedValueType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRangedValueType = new HashSet<TableInfo.Index>(1);
        _indicesRangedValueType.add(new TableInfo.Index("index_ranged_value_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoRangedValueType = new TableInfo("ranged_value_type", _columnsRangedValueType, _foreignKeysRangedValueType, _indicesRangedValueType);
        final TableInfo _existingRangedValueType = TableInfo.read(_db, "ranged_value_type");
        if (! _infoRangedValueType.equals(_existingRangedValueType)) {
          return new RoomOpenHelper.ValidationResult(false, "ranged_value_type(com.zennotec.gaea.data.schema.entity.RangedValueTypeEntity).\n"
                  + " Expected:\n" + _infoRangedValueType + "\n"
                  + " Found:\n" + _existingRangedValueType);
        }
        final HashMap<String, TableInfo.Column> _columnsStatusType = new HashMap<String, TableInfo.Column>(2);
        _columnsStatusType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsStatusType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusType = new HashSet<TableInfo.Index>(1);
        _indicesStatusType.add(new TableInfo.Index("index_status_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoStatusType = new TableInfo("status_type", _columnsStatusType, _foreignKeysStatusType, _indicesStatusType);
        final TableInfo _existingStatusType = TableInfo.read(_db, "status_type");
        if (! _infoStatusType.equals(_existingStatusType)) {
          return new RoomOpenHelper.ValidationResult(false, "status_type(com.zennotec.gaea.data.schema.entity.StatusTypeEntity).\n"
                  + " Expected:\n" + _infoStatusType + "\n"
                  + " Found:\n" + _existingStatusType);
        }
        final HashMap<String, TableInfo.Column> _columnsTextType = new HashMap<String, TableInfo.Column>(2);
        _columnsTextType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsTextType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextType = new HashSet<TableInfo.Index>(1);
        _indicesTextType.add(new TableInfo.Index("index_text_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoTextType = new TableInfo("text_type", _columnsTextType, _foreignKeysTextType, _indicesTextType);
        final TableInfo _existingTextType = TableInfo.read(_db, "text_type");
        if (! _infoTextType.equals(_existingTextType)) {
          return new RoomOpenHelper.ValidationResult(false, "text_type(com.zennotec.gaea.data.schema.entity.TextTypeEntity).\n"
                  + " Expected:\n" + _infoTextType + "\n"
                  + " Found:\n" + _existingTextType);
        }
        final HashMap<String, TableInfo.Column> _columnsTextValue = new HashMap<String, TableInfo.Column>(3);
        _columnsTextValue.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsTextValue.put("text_type_id", new TableInfo.Column("text_type_id", "INTEGER", true, 0, null, 1));
        _columnsTextValue.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTextValue.add(new TableInfo.ForeignKey("text_type", "NO ACTION", "NO ACTION", Arrays.asList("text_type_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTextValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextValue = new TableInfo("text_value", _columnsTextValue, _foreignKeysTextValue, _indicesTextValue);
        final TableInfo _existingTextValue = TableInfo.read(_db, "text_value");
        if (! _infoTextValue.equals(_existingTextValue)) {
          return new RoomOpenHelper.ValidationResult(false, "text_value(com.zennotec.gaea.data.schema.entity.TextValueEntity).\n"
                  + " Expected:\n" + _infoTextValue + "\n"
                  + " Found:\n" + _existingTextValue);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        // user._id is expected NOT NULL and primary key, matching its DDL without AUTOINCREMENT.
        _columnsUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUser.add(new TableInfo.ForeignKey("entity", "NO ACTION", "NO ACTION", Arrays.asList("entity_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Expected unique index on user_name.
        _indicesUser.add(new TableInfo.Index("index_user_user_name", true, Arrays.asList("user_name"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.zennotec.gaea.data.schema.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsVariable = new HashMap<String, TableInfo.Column>(4);
        _columnsVariable.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsVariable.put("variable_type_id", new TableInfo.Column("variable_type_id", "INTEGER", true, 0, null, 1));
        _columnsVariable.put("model_config_id", new TableInfo.Column("model_config_id", "INTEGER", true, 0, null, 1));
        _columnsVariable.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVariable = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVariable.add(new TableInfo.ForeignKey("variable_type", "NO ACTION", "NO ACTION", Arrays.asList("variable_type_id"), Arrays.asList("_id")));
        _foreignKeysVariable.add(new TableInfo.ForeignKey("model_configuration", "NO ACTION", "NO ACTION", Arrays.asList("model_config_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesVariable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVariable = new TableInfo("variable", _columnsVariable, _foreignKeysVariable, _indicesVariable);
        final TableInfo _existingVariable = TableInfo.read(_db, "variable");
        if (! _infoVariable.equals(_existingVariable)) {
          return new RoomOpenHelper.ValidationResult(false, "variable(com.zennotec.gaea.data.schema.entity.VariableEntity).\n"
                  + " Expected:\n" + _infoVariable + "\n"
                  + " Found:\n" + _existingVariable);
        }
        final HashMap<String, TableInfo.Column> _columnsVariableType = new HashMap<String, TableInfo.Column>(4);
        _columnsVariableType.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsVariableType.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, 1));
        _columnsVariableType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsVariableType.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVariableType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVariableType = new HashSet<TableInfo.Index>(1);
        _indicesVariableType.add(new TableInfo.Index("index_variable_type_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoVariableType = new TableInfo("variable_type", _columnsVariableType, _foreignKeysVariableType, _indicesVariableType);
        final TableInfo _existingVariableType = TableInfo.read(_db, "variable_type");
        if (! _infoVariableType.equals(_existingVariableType)) {
          return new RoomOpenHelper.ValidationResult(false, "variable_type(com.zennotec.gaea.data.schema.entity.VariableTypeEntity).\n"
                  + " Expected:\n" + _infoVariableType + "\n"
                  + " Found:\n" + _existingVariableType);
        }
        final HashMap<String, TableInfo.Column> _columnsBaseMedia = new HashMap<String, TableInfo.Column>(4);
        _columnsBaseMedia.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsBaseMedia.put("base_media_id", new TableInfo.Column("base_media_id", "INTEGER", true, 0, null, 1));
        _columnsBaseMedia.put("calibrated_media_id", new TableInfo.Column("calibrated_media_id", "INTEGER", true, 0, null, 1));
        _columnsBaseMedia.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseMedia = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysBaseMedia.add(new TableInfo.ForeignKey("media", "NO ACTION", "NO ACTION", Arrays.asList("base_media_id"), Arrays.asList("_id")));
        _foreignKeysBaseMedia.add(new TableInfo.ForeignKey("media", "NO ACTION", "NO ACTION", Arrays.asList("calibrated_media_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesBaseMedia = new HashSet<TableInfo.Index>(2);
        // Two unique indices are expected on base_media, the pair index and the one on
        // calibrated_media_id alone.
        _indicesBaseMedia.add(new TableInfo.Index("index_base_media_base_media_id_calibrated_media_id", true, Arrays.asList("base_media_id", "calibrated_media_id"), Arrays.asList("ASC", "ASC")));
        _indicesBaseMedia.add(new TableInfo.Index("index_base_media_calibrated_media_id", true, Arrays.asList("calibrated_media_id"), Arrays.asList("ASC")));
        final TableInfo _infoBaseMedia = new TableInfo("base_media", _columnsBaseMedia, _foreignKeysBaseMedia, _indicesBaseMedia);
        final TableInfo _existingBaseMedia = TableInfo.read(_db, "base_media");
        if (! _infoBaseMedia.equals(_existingBaseMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "base_media(com.zennotec.gaea.data.schema.entity.BaseMediaEntity).\n"
                  + " Expected:\n" + _infoBaseMedia + "\n"
                  + " Found:\n" + _existingBaseMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsMeasurementTag = new HashMap<String, TableInfo.Column>(6);
        _columnsMeasurementTag.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsMeasurementTag.put("measurement_id", new TableInfo.Column("measurement_id", "INTEGER", true, 0, null, 1));
        // All four tag fields are expected nullable text.
        _columnsMeasurementTag.put("field1", new TableInfo.Column("field1", "TEXT", false, 0, null, 1));
        _columnsMeasurementTag.put("field2", new TableInfo.Column("field2", "TEXT", false, 0, null, 1));
        _columnsMeasurementTag.put("field3", new TableInfo.Column("field3", "TEXT", false, 0, null, 1));
        _columnsMeasurementTag.put("field4", new TableInfo.Column("field4", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurementTag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMeasurementTag.add(new TableInfo.ForeignKey("measurement", "NO ACTION", "NO ACTION", Arrays.asList("measurement_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMeasurementTag = new HashSet<TableInfo.Index>(1);
        _indicesMeasurementTag.add(new TableInfo.Index("index_measurement_tag_measurement_id", true, Arrays.asList("measurement_id"), Arrays.asList("ASC")));
        final TableInfo _infoMeasurementTag = new TableInfo("measurement_tag", _columnsMeasurementTag, _foreignKeysMeasurementTag, _indicesMeasurementTag);
        final TableInfo _existingMeasurementTag = TableInfo.read(_db, "measurement_tag");
        if (! _infoMeasurementTag.equals(_existingMeasurementTag)) {
          return new RoomOpenHelper.ValidationResult(false, "measurement_tag(com.zennotec.gaea.data.schema.entity.TagEntity).\n"
                  + " Expected:\n" + _infoMeasurementTag + "\n"
                  + " Found:\n" + _existingMeasurementTag);
        }
        // ViewInfo compares the SQL text stored for the view, so this string must equal the CREATE
        // VIEW in createAllTables character for character; editing one without the other fails
        // validation.
        final ViewInfo _infoHistoryView = new ViewInfo("history_view", "CREATE VIEW `history_view` AS SELECT d.entity_id AS organisationId, m._id AS measurementId, m.corrected_datetime AS timestamp, ec.ECValue AS ecValue, ec.ECStatus AS ecStatus, mc.MCValue AS mcValue, mc.MCStatus AS mcStatus, ph.pHValue AS phValue, ph.pHStatus AS phStatus, pm.temperature AS temperatureInCelsius, m_nt.text_content as noteText, tv.value AS mediaName, tt.type AS mediaNameType, m_nt._id AS noteId FROM device AS d LEFT JOIN measurement AS m on d._id = m.device_id LEFT JOIN pulse_measurement AS pm ON pm.measurement_id = m._id LEFT JOIN ( SELECT rv_ec.measurement_id as ECMeasurementId, rv_ec.value AS ECValue, st_ec.type AS ECStatus FROM ranged_value AS rv_ec LEFT JOIN ranged_value_type AS rvt_ec ON rv_ec.type_id = rvt_ec._id LEFT JOIN status_type AS st_ec ON rv_ec.status_id = st_ec._id WHERE rvt_ec.type = 'EC' COLLATE NOCASE) AS ec ON ec.ECMeasurementId = m._id LEFT JOIN ( SELECT rv_mc.measurement_id as MCMeasurementId, rv_mc.value AS MCValue, st_mc.type AS MCStatus FROM ranged_value AS rv_mc LEFT JOIN ranged_value_type AS rvt_mc ON rv_mc.type_id = rvt_mc._id LEFT JOIN status_type AS st_mc ON rv_mc.status_id = st_mc._id WHERE rvt_mc.type = 'MC' COLLATE NOCASE) as mc ON mc.MCMeasurementId = m._id LEFT JOIN ( SELECT rv_ph.measurement_id as pHMeasurementId, rv_ph.value AS pHValue, st_ph.type AS pHStatus FROM ranged_value AS rv_ph LEFT JOIN ranged_value_type AS rvt_ph ON rv_ph.type_id = rvt_ph._id LEFT JOIN status_type AS st_ph ON rv_ph.status_id = st_ph._id WHERE rvt_ph.type = 'pH' COLLATE NOCASE) as ph ON ph.pHMeasurementId = m._id LEFT JOIN measurement_note AS mn ON mn.measurement_id = m._id LEFT JOIN note AS m_nt ON m_nt._id = mn.note_id LEFT JOIN media AS med ON med.global_id LIKE pm.model_global_id || '%' LEFT JOIN text_value AS tv ON med.name_id = tv._id LEFT JOIN text_type AS tt on tv.text_type_id = tt._id WHERE m.deleted = 0 UNION SELECT u.entity_id AS organisationId, NULL AS measurementId, nt.time_stamp AS timestamp, NULL AS ecValue, NULL AS ecStatus, NULL AS mcValue, NULL AS mcStatus, NULL AS phValue, NULL AS phStatus, NULL AS temperatureInCelsius, nt.text_content as noteText, NULL AS mediaName, NULL AS mediaNameType, nt._id AS noteId FROM note AS nt LEFT JOIN user AS u ON nt.user_id = u._id WHERE nt._id NOT IN ( SELECT note_id from measurement_note ) AND nt.deleted = 0");
        final ViewInfo _existingHistoryView = ViewInfo.read(_db, "history_view");
        if (! _infoHistoryView.equals(_existingHistoryView)) {
          return new RoomOpenHelper.ValidationResult(false, "history_view(com.zennotec.gaea.data.schema.entity.view.HistoryItemView).\n"
                  + " Expected:\n" + _infoHistoryView + "\n"
                  + " Found:\n" + _existingHistoryView);
        }
        // Same rule for export_view, including the tab characters inside its subqueries.
        final ViewInfo _infoExportView = new ViewInfo("export_view", "CREATE VIEW `export_view` AS SELECT d.entity_id AS organisationId,m._id AS measurementId,m.corrected_datetime AS timestamp,ec.ECValue AS ecValue,ec.ECStatus AS ecStatus,ec.ECMin AS ecMin,ec.ECMax AS ecMax,mc.MCValue AS mcValue,mc.MCStatus AS mcStatus,mc.MCMin AS mcMin,mc.MCMax AS mcMax,ph.pHValue AS phValue,ph.pHStatus AS phStatus,ph.pHMin AS phMin,ph.pHMax AS phMax,pm.temperature AS temperatureInCelsius,m_nt.text_content as noteText,tv.value AS mediaName,tt.type AS mediaNameType,m_nt._id AS noteId,pm.raw_tx_hf AS TxHighFrequency,pm.raw_rx_hf AS RxHighFrequency,pm.raw_tx_mf AS TxMediumFrequency,pm.raw_rx_mf AS RxMediumFrequency,pm.raw_tx_lf AS TxLowFrequency,pm.raw_rx_lf AS RxLowFrequency,pm.raw_tx_hf_load AS TxHighFrequencyLoad,pm.raw_rx_hf_load AS RxHighFrequencyLoad,pm.raw_tx_mf_load AS TxMediumFrequencyLoad,pm.raw_rx_mf_load AS RxMediumFrequencyLoad,pm.raw_tx_lf_load AS TxLowFrequencyLoad,pm.raw_rx_lf_load AS RxLowFrequencyLoad,pm.temperature_adc AS TemperatureAdc,d.name AS DeviceName,pm.device_timestamp AS DeviceTimestamp,tags.field1 AS Tag1,tags.field2 AS Tag2,tags.field3 AS Tag3,tags.field4 AS Tag4 FROM device AS d LEFT JOIN measurement AS m on d._id = m.device_id LEFT JOIN pulse_measurement AS pm ON pm.measurement_id = m._id LEFT JOIN ( SELECT rv_ec.measurement_id as ECMeasurementId,\trv_ec.value AS ECValue,\trv_ec.min_value AS ECMin,\trv_ec.max_value AS ECMax,\tst_ec.type AS ECStatus FROM ranged_value AS rv_ec \tLEFT JOIN ranged_value_type AS rvt_ec ON rv_ec.type_id = rvt_ec._id \tLEFT JOIN status_type AS st_ec ON rv_ec.status_id = st_ec._id WHERE rvt_ec.type = 'EC' COLLATE NOCASE) AS ec ON ec.ECMeasurementId = m._id LEFT JOIN ( SELECT rv_mc.measurement_id as MCMeasurementId,\trv_mc.value AS MCValue,\trv_mc.min_value AS MCMin,\trv_mc.max_value AS MCMax,\tst_mc.type AS MCStatus FROM ranged_value AS rv_mc \tLEFT JOIN ranged_value_type AS rvt_mc ON rv_mc.type_id = rvt_mc._id \tLEFT JOIN status_type AS st_mc ON rv_mc.status_id = st_mc._id WHERE rvt_mc.type = 'MC' COLLATE NOCASE) as mc ON mc.MCMeasurementId = m._id LEFT JOIN ( SELECT rv_ph.measurement_id as pHMeasurementId,\trv_ph.value AS pHValue,\trv_ph.min_value AS pHMin,\trv_ph.max_value AS pHMax,\tst_ph.type AS pHStatus FROM ranged_value AS rv_ph \tLEFT JOIN ranged_value_type AS rvt_ph ON rv_ph.type_id = rvt_ph._id \tLEFT JOIN status_type AS st_ph ON rv_ph.status_id = st_ph._id WHERE rvt_ph.type = 'pH' COLLATE NOCASE) as ph ON ph.pHMeasurementId = m._id LEFT JOIN measurement_note AS mn ON mn.measurement_id = m._id LEFT JOIN note AS m_nt ON m_nt._id = mn.note_id LEFT JOIN media AS med ON med.global_id LIKE pm.model_global_id || '%' LEFT JOIN text_value AS tv ON med.name_id = tv._id LEFT JOIN text_type AS tt on tv.text_type_id = tt._id LEFT JOIN measurement_tag as tags on m._id = tags.measurement_id WHERE m.deleted = 0 UNION SELECT u.entity_id AS organisationId,NULL AS measurementId,nt.time_stamp AS timestamp,NULL AS ecValue,NULL AS ecStatus,NULL AS ecMin,NULL AS ecMax,NULL AS mcValue,NULL AS mcStatus,NULL AS mcMin,NULL AS mcMax,NULL AS phValue,NULL AS phStatus,NULL AS phMin,NULL AS phMax,NULL AS temperatureInCelsius,nt.text_content as noteText,NULL AS mediaName,NULL AS mediaNameType,nt._id as noteId,NULL AS TxHighFrequency,NULL AS RxHighFrequency,NULL AS TxMediumFrequency,NULL AS RxMediumFrequency,NULL AS TxLowFrequency,NULL AS RxLowFrequency,NULL AS TxHighFrequencyLoad,NULL AS RxHighFrequencyLoad,NULL AS TxMediumFrequencyLoad,NULL AS RxMediumFrequencyLoad,NULL AS TxLowFrequencyLoad,NULL AS RxLowFrequencyLoad,NULL AS TemperatureAdc,NULL AS DeviceName,NULL AS DeviceTimestamp,NULL AS Tag1,NULL AS Tag2,NULL AS Tag3,NULL AS Tag4 FROM note AS nt LEFT JOIN user AS u ON nt.user_id = u._id WHERE nt._id NOT IN ( SELECT note_id from measurement_note ) AND nt.deleted = 0");
        final ViewInfo _existingExportView = ViewInfo.read(_db, "export_view");
        if (! _infoExportView.equals(_existingExportView)) {
          return new RoomOpenHelper.ValidationResult(false, "export_view(com.zennotec.gaea.data.schema.entity.view.ExportItemView).\n"
                  + " Expected:\n" + _infoExportView + "\n"
                  + " Found:\n" + _existingExportView);
        }
        // Every table and both views matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d179b949f97b3b08b55cc71a86d9d2a4", "9ffa66eeef3cbeca4c44360174c00965");
    // The helper is configured with the context and file name from the database configuration and
    // with the RoomOpenHelper as its callback; a null name gives an in-memory database with the
    // platform helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete helper; the file is opened later, when
    // a connection is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Deletes every row from all 29 tables while keeping tables, indices and views; views hold no
  // rows of their own and need no clearing. assertNotMainThread rejects a call from the main
  // thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so the deletes commit together or not at all.
      super.beginTransaction();
      // Foreign keys are checked at commit instead of per statement, so deleting device before
      // measurement does not fail; by commit every table is empty and no reference is left
      // dangling.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The list follows the tracker's table order, not dependency order, which the deferred
      // foreign keys make acceptable.
      for (String _table : new String[] {"coefficient","current_range","device","device_identifier","device_identifier_type","device_type","entity","measurement","measurement_note","measurement_set","media","equation_type","model_configuration","note","note_media","note_media_type","ph_calibration","ph_measurement","pulse_measurement","ranged_value","ranged_value_type","status_type","text_type","text_value","user","variable","variable_type","base_media","measurement_tag"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marks success so endTransaction commits; if a DELETE throws, this line is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even after an exception.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so the spec map is ignored and an empty list is
  // returned.
  @Override
  public List getAutoMigrations(
      Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  // No automatic migration spec classes are needed, so the set is empty.
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _specsSet = new HashSet<>();
    return _specsSet;
  }

  // Gives Room, per DAO interface, the classes it requires from the builder. Each of the 19
  // entries pairs a DAO interface class with the list returned by a static method on the class
  // named with it; what each list holds comes from those calls, not from this method. Keys are
  // Class objects in a HashMap, so a repeated key would replace the earlier list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _fallThroughDaoMap = new HashMap<>();
    _fallThroughDaoMap.put(CurrentRangeSource.class, CurrentRangeStore.noRanges());
    _fallThroughDaoMap.put(EntityRepository.class, DeviceDaoImpl.emptyList());
    _fallThroughDaoMap.put(DeviceListSource.class, EquationTypeDaoImpl.emptyList());
    _fallThroughDaoMap.put(MeasurementDao.class, MeasurementDaoImpl.emptyList());
    _fallThroughDaoMap.put(MeasurementNoteDao.class, MeasurementNoteDaoImpl.emptyList());
    _fallThroughDaoMap.put(OrganisationDao.class, BaseDao.emptyList());
    _fallThroughDaoMap.put(ModelDao.class, MediaDaoImpl.empty());
    _fallThroughDaoMap.put(CoefficientDao.class, CoefficientDaoImpl.emptyList());
    _fallThroughDaoMap.put(TextValueDao.class, TextValueDaoImpl.emptyList());
    _fallThroughDaoMap.put(PhCalibrationDao.class, PhCalibrationDaoImpl.emptyList());
    _fallThroughDaoMap.put(MeasurementTagDao.class, MeasurementTagDaoImpl.emptyList());
    _fallThroughDaoMap.put(NoteMediaDao.class, NoteMediaDaoImpl.emptyList());
    _fallThroughDaoMap.put(RangedValueDao.class, RangedValueDaoImpl.emptyList());
    _fallThroughDaoMap.put(PhMeasurementDao.class, PhMeasurementDaoImpl.emptyList());
    _fallThroughDaoMap.put(ModelConfigurationDao.class, ModelConfigurationDaoImpl.emptyList());
    _fallThroughDaoMap.put(UserSource.class, UserDao.noEntities());
    _fallThroughDaoMap.put(VariableTypeSource.class, VariableTypeStore.noVariableTypes());
    _fallThroughDaoMap.put(HistoryViewDao.class, HistoryViewDaoImpl.emptyList());
    _fallThroughDaoMap.put(ExportViewDao.class, ExportViewDaoImpl.emptyList());
    return _fallThroughDaoMap;
  }
}
