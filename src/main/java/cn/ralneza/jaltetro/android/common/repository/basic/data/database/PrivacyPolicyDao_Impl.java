/*
 * Implements PrivacyPolicyDao on Room: a lookup of one privacy_policy_info row by key, and an
 * insert that replaces any row with the same key. Both run against the database given to the
 * constructor. The insertion adapter is built once and reused for every insert. Each query takes a
 * pooled statement and releases it when done.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * The DAO of PrivacyPolicyDatabase: one query by key (parameter-bound) and one insert-or-replace.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivacyPolicyDao_Impl implements PrivacyPolicyDao {
  private final RoomDatabase __db;

  // Built once per DAO; it prepares the INSERT below and fills each entity in through bind.
  private final EntityInsertionAdapter<PrivacyPolicyInfo> __insertionAdapterOfPrivacyPolicyInfo;

  public PrivacyPolicyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivacyPolicyInfo = new EntityInsertionAdapter<PrivacyPolicyInfo>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting an existing key overwrites that row's isAgree instead
        // of failing.
        return "INSERT OR REPLACE INTO `privacy_policy_info` (`isAgree`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacyPolicyInfo value) {
        // SQLite has no boolean type, so isAgree is stored as 1 or 0.
        stmt.bindLong(1, value.isAgree() ? 1 : 0);
        // Indexes start at 1 and follow the column order in createQuery: 1 is isAgree and 2 is
        // key.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
      }
    };
  }

  @Override
  public PrivacyPolicyInfo findByKey(final String key) {
    final String _sql = "SELECT * FROM privacy_policy_info WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds SQL NULL. Since `key` = NULL is never true in SQL, such a lookup finds
    // nothing and returns null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    // Room refuses a blocking call made inside a suspending transaction; this line throws in that
    // case.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, not copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a renamed column throws here instead of reading the
      // wrong field.
      final int _cursorIndexOfIsAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgree");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final PrivacyPolicyInfo _result;
      // Only the first row is read. When nothing matches, the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        // Any non-zero stored value reads back as true, so a stored 1 gives true and a stored 0
        // gives false.
        final boolean _tmpIsAgree = _cursor.getInt(_cursorIndexOfIsAgree) != 0;
        final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
        _result = new PrivacyPolicyInfo(_tmpIsAgree, _tmpKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a throw from the column lookup, so the cursor is closed and
      // the pooled statement is handed back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPrivacyPolicyInfo(final PrivacyPolicyInfo privacyPolicyInfo) {
    __db.assertNotSuspendingTransaction();
    // The single insert runs in a transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivacyPolicyInfo.insert(privacyPolicyInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because both columns are plain SQLite types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
