/*
 * Backs AppDatabase: createOpenHelper wires a RoomOpenHelper whose delegate creates both tables,
 * checks their schema against the file on open and relays events to registered callbacks. The
 * invalidation tracker watches both tables, clearAllTables empties them off the main thread, and
 * commitDao lazily builds one DAO per database. No auto-migrations are registered.
 */
package cn.ralneza.jaltetro.android.common.flawless.room.dao;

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
 * The Room database class for AppDatabase, written by hand in the form Room's annotation processor
 * generates (the build has no processor). Room finds it by name (AppDatabase + "_Impl"). Tables
 * match the insert/select statements of CommitDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Stored in room_master_table on creation and compared on every open. If the stored value
   * matches neither this nor the second hash passed to RoomOpenHelper, the open fails, so changing
   * the table definitions needs a new value here.
   */
  private static final String IDENTITY_HASH = "5d0c6b7f3f1a4e2b9c8d7e6f5a4b3c2d";

  /**
   * volatile so the unlocked fast-path read in commitDao sees a fully built DAO published by
   * another thread.
   */
  private volatile CommitDao _commitDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version and must equal the version in AppDatabase's @Database;
    // RoomOpenHelper compares it with the file's version to choose create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commit_record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_time` INTEGER NOT NULL, `success_count` INTEGER NOT NULL, `fail_count` INTEGER NOT NULL)");
        // Only local_file_name through author_name allow NULL; fail_msg is NOT NULL to match the
        // non-null failMsg field, and the validation map below must agree column by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commit_details` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_time` INTEGER NOT NULL, `local_file_name` TEXT, `bug_describe` TEXT, `step_name` TEXT, `course_name` TEXT, `lesson_name` TEXT, `author_name` TEXT, `fail_msg` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed single row Room reads the identity hash from; INSERT OR REPLACE
        // keeps exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Runs when Room recreates the schema destructively: the tables are dropped first, then each
      // registered callback gets onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `commit_record`");
        _db.execSQL("DROP TABLE IF EXISTS `commit_details`");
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
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so a callback that queries or observes tables finds the tracker ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrating, DBUtil drops any FTS content-sync triggers; neither table here is an FTS
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs when an existing file is opened. A false result makes Room refuse the database, with
      // the expected and found table descriptions in the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(4);
        // The column arguments are name, SQL type, notNull, primary key position (1 for _id, 0 for
        // the rest), default value and origin.
        _columnsRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("success_count", new TableInfo.Column("success_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("fail_count", new TableInfo.Column("fail_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRecord = new TableInfo("commit_record", _columnsRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRecord = TableInfo.read(_db, "commit_record");
        if (!_infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "commit_record(CommitRecord).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsDetails.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetails.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetails.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetails.put("bug_describe", new TableInfo.Column("bug_describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetails.put("step_name", new TableInfo.Column("step_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetails.put("course_name", new TableInfo.Column("course_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetails.put("lesson_name", new TableInfo.Column("lesson_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetails.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors fail_msg TEXT NOT NULL; if the file's column were nullable, equals
        // would fail and the open would stop.
        _columnsDetails.put("fail_msg", new TableInfo.Column("fail_msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDetails = new TableInfo("commit_details", _columnsDetails, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDetails = TableInfo.read(_db, "commit_details");
        if (!_infoDetails.equals(_existingDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "commit_details(CommitDetails).\n"
                  + " Expected:\n" + _infoDetails + "\n"
                  + " Found:\n" + _existingDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "9a8b7c6d5e4f3a2b1c0d9e8f7a6b5c4d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed. A new table must be listed here, or queries observing it
    // will not re-run when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "commit_record", "commit_details");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `commit_record`");
      _db.execSQL("DELETE FROM `commit_details`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint moves pending pages into the main file, then
      // VACUUM shrinks it. SQLite forbids VACUUM inside a transaction, so the inTransaction check
      // skips it while an outer one is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps CommitDao to the converter classes CommitDao_Impl declares, so Room can check that the
   * builder supplied them.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommitDao.class, CommitDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * There are no auto-migration specs or auto-migrations, because version 1 has no earlier schema.
   */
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
  public CommitDao commitDao() {
    // Double-checked locking: the first caller builds CommitDao_Impl under the lock, and later
    // calls return the cached instance without locking.
    if (_commitDao != null) {
      return _commitDao;
    } else {
      synchronized(this) {
        if (_commitDao == null) {
          _commitDao = new CommitDao_Impl(this);
        }
        return _commitDao;
      }
    }
  }
}
