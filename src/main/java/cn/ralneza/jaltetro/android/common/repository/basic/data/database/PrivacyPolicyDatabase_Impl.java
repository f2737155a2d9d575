/*
 * Implements PrivacyPolicyDatabase for Room. createOpenHelper builds the SQLite open helper, whose
 * delegate creates, drops and validates the privacy_policy_info table. createInvalidationTracker
 * watches that table, and privacyPolicyDao hands out one DAO that is built lazily. When the file
 * is created, the delegate writes the identity hash into room_master_table. On later opens,
 * RoomOpenHelper compares the stored hash with the two hashes given to it, and throws if neither
 * matches. clearAllTables deletes every row, then checkpoints and compacts the file.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.database;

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
 * Room database over the single table `privacy_policy_info`, at schema version 1 (the value passed
 * to Delegate). Room finds this class by name (PrivacyPolicyDatabase + "_Impl").
 */
@SuppressWarnings("unchecked")
public final class PrivacyPolicyDatabase_Impl extends PrivacyPolicyDatabase {
  /**
   * volatile, so the double-checked locking in privacyPolicyDao publishes a fully built DAO to
   * other threads.
   */
  private volatile PrivacyPolicyDao _privacyPolicyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash stored by createAllTables must equal the first hash passed to
    // RoomOpenHelper below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is created, and again after dropAllTables when Room falls back to a
      // destructive migration.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the primary key, so there is one row per key; isAgree may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_policy_info` (`isAgree` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Room's bookkeeping table; the fixed row 42 holds the identity hash that later opens read
        // back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '619da4963f857b9aa595ccd4e11fe0f2')");
      }

      // Drops only the entity table, not room_master_table, then tells each registered callback
      // about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `privacy_policy_info`");
        // mCallbacks is null when no RoomDatabase.Callback was added, so the loop is skipped in
        // that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards creation to each registered callback, in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The open database is stored and change tracking is started before any user onOpen callback
      // runs, so those callbacks already see both in place.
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

      // Before a migration, Room's full-text-search sync triggers are dropped. The only entity
      // table here is privacy_policy_info, which is not an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after a migration, because there are no FTS tables whose triggers
      // would need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These columns must match createAllTables exactly.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are: name, SQL type, not-null flag, position in the primary key (0
        // means not part of it), default value. isAgree is NOT NULL and outside the key; key is
        // NOT NULL and the first key column.
        _columns.put("isAgree", new TableInfo.Column("isAgree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("privacy_policy_info", _columns, _foreignKeys, _indices);
        // Reads the schema actually on disk. Any difference in columns, types, nullability, key
        // position, foreign keys or indices makes equals false.
        final TableInfo _existing = TableInfo.read(_db, "privacy_policy_info");
        // On a mismatch Room fails the open with this message, which prints the expected and found
        // table descriptions one after the other.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_policy_info(cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyInfo).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        // A true result lets the open go on with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "619da4963f857b9aa595ccd4e11fe0f2", "a1d6bc3f43f6f0a2c3e1e9c0b6f1d5e2");
    // The file name comes from configuration.name, and the SQLite implementation from
    // configuration.sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so privacy_policy_info is the only table
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "privacy_policy_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the delete and
    // VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, so if it fails no rows are removed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `privacy_policy_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file, and
      // VACUUM then shrinks the file. VACUUM cannot run inside a transaction, hence the check: an
      // outer transaction may still be open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The only DAO is mapped to its converter list, which is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrivacyPolicyDao.class, PrivacyPolicyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations, so Room gets an empty list whatever specs it passes in.
    return Arrays.asList();
  }

  @Override
  public PrivacyPolicyDao privacyPolicyDao() {
    // Double-checked locking: the unlocked read covers the usual case. The second check inside the
    // lock stops two threads from each building a DAO.
    if (_privacyPolicyDao != null) {
      return _privacyPolicyDao;
    } else {
      synchronized(this) {
        if(_privacyPolicyDao == null) {
          _privacyPolicyDao = new PrivacyPolicyDao_Impl(this);
        }
        return _privacyPolicyDao;
      }
    }
  }
}
