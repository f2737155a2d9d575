/*
 * Opens and checks the step database: createOpenHelper supplies the callbacks that create the one
 * table, drop it on a destructive migration, check its columns on open and start the invalidation
 * tracker. The DAO is built lazily, once per database object. clearAllTables empties the table,
 * then checkpoints the write-ahead log and vacuums. No type converters, auto-migration specs or
 * auto-migrations are declared.
 */
package com.braronix.step_data_center.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of StepDatabase (what Room's annotation processor writes; the build runs
 * no processor). One table, `StepDataItem`, at schema version 1, with the columns of StepDataItem.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDatabase_Impl extends StepDatabase {
  // volatile so the double-checked creation in stepData hands other threads a fully built DAO.
  private volatile StepDataDao _stepDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate equals the identity_hash written in
    // createAllTables, which RoomOpenHelper checks on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match onValidateSchema exactly, or the open fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepDataItem` (`id` TEXT NOT NULL, `time` INTEGER NOT NULL, `cleanType` INTEGER NOT NULL, `data` TEXT NOT NULL, `classKey` TEXT, `lessonKey` TEXT, `stepType` INTEGER, `apiType` TEXT NOT NULL, `contentType` TEXT NOT NULL, `protocol` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so later opens can tell whether the stored schema still
        // matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1b6f0e2c7a4a8f9e3b1c0d2a4f6e81')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; the registered callbacks then hear of the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `StepDataItem`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first, so the base class holds the open database before the tracker and the
        // callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration; this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is primary key position 1 and the rest 0; id, time, cleanType, data,
        // apiType, contentType and protocol are NOT NULL.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("cleanType", new TableInfo.Column("cleanType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("classKey", new TableInfo.Column("classKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("lessonKey", new TableInfo.Column("lessonKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("stepType", new TableInfo.Column("stepType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("apiType", new TableInfo.Column("apiType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("protocol", new TableInfo.Column("protocol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("StepDataItem", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "StepDataItem");
        // Any difference in a column's type, nullability or key position fails the open, with the
        // expected and found tables in the message.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "StepDataItem(com.braronix.step_data_center.storage.db.StepDataItem).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1b6f0e2c7a4a8f9e3b1c0d2a4f6e81", "a3c9e2f47b1d08e65c2f9a7b3d4e1f06");
    // The helper takes the database name and open-helper factory from Room's configuration, with
    // the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views: the tracker watches only StepDataItem.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StepDataItem");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StepDataItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally even when the delete fails; VACUUM is skipped while this
      // connection is still in a transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the DAO's converters, an empty list.
    _typeConvertersMap.put(StepDataDao.class, StepDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public StepDataDao stepData() {
    // Fast path without the lock; the second null check inside the lock stops two threads from
    // building two DAOs.
    if (_stepDataDao != null) {
      return _stepDataDao;
    } else {
      synchronized(this) {
        if(_stepDataDao == null) {
          _stepDataDao = new StepDataDao_Impl(this);
        }
        return _stepDataDao;
      }
    }
  }
}
