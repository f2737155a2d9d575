/*
 * Builds the Room database for one table, stepresource, keyed by path, and hands out its single
 * DAO. createOpenHelper wraps a schema-version-1 delegate that creates the table, stores an
 * identity hash in room_master_table, checks the live schema against the expected columns, and
 * forwards create, open and destructive-migration events to registered callbacks. The invalidation
 * tracker watches the same table, and clearAllTables empties it. No auto-migrations are declared.
 */
package com.braronix.common.studylib.utils.step;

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

@SuppressWarnings("unchecked")
public final class StepResourceDatabase_Impl extends StepResourceDatabase {
  /**
   * Written once under the lock in stepResourceDao; volatile so a thread that reads it as non-null
   * without locking also sees the finished DAO.
   */
  private volatile StepResourceDao _stepResourceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // path is the primary key, so a row with an existing path conflicts instead of
        // duplicating; localPath and md5 may be null, size and updatedAt may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stepresource` (`path` TEXT NOT NULL, `localPath` TEXT, `size` INTEGER NOT NULL, `md5` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash given to RoomOpenHelper below, or
        // RoomOpenHelper rejects the file on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a180754d7a20f35bb689c18604323002')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stepresource`");
        // Callbacks run only after the table has been dropped.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column gives name, SQL type, not-null flag and primary-key position; only path has
        // position 1, matching PRIMARY KEY(path) above, so both must change together.
        final HashMap<String, TableInfo.Column> _columnsStepresource = new HashMap<String, TableInfo.Column>(5);
        _columnsStepresource.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepresource.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepresource.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepresource.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepresource.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepresource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepresource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepresource = new TableInfo("stepresource", _columnsStepresource, _foreignKeysStepresource, _indicesStepresource);
        final TableInfo _existingStepresource = TableInfo.read(_db, "stepresource");
        // Any difference in columns, keys or indices, including an extra column, gives a failed
        // result whose message shows expected and found; RoomOpenHelper then refuses to open.
        if (!_infoStepresource.equals(_existingStepresource)) {
          return new RoomOpenHelper.ValidationResult(false, "stepresource(com.braronix.common.studylib.utils.step.StepResource).\n"
                  + " Expected:\n" + _infoStepresource + "\n"
                  + " Found:\n" + _existingStepresource);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a180754d7a20f35bb689c18604323002", "6d87746ad3a5044df59f249674be457b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // A null configuration name makes the helper use an in-memory database instead of a file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stepresource");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below are blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stepresource`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Nested in a caller's transaction, endTransaction leaves the outer one open, and SQLite
      // forbids VACUUM inside a transaction, so it is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StepResourceDao.class, StepResourceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public StepResourceDao stepResourceDao() {
    // Double-checked creation: the unlocked read is the fast path, and the second check under the
    // lock stops two threads from each building a DAO.
    if (_stepResourceDao != null) {
      return _stepResourceDao;
    } else {
      synchronized(this) {
        if(_stepResourceDao == null) {
          _stepResourceDao = new StepResourceDao_Impl(this);
        }
        return _stepResourceDao;
      }
    }
  }
}
