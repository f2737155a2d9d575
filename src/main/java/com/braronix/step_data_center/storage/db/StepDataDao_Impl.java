/*
 * Runs the step data table's SQL on a RoomDatabase: an insert adapter for whole rows, shared
 * prepared statements for the deletes and the data update, and two selects. Each write first
 * asserts it is not inside a suspending transaction and then runs in its own transaction. The
 * shared statements all go through executeUpdate, and both selects through query, which builds one
 * StepDataItem per cursor row. Statements are compiled once in the constructor and reused.
 */
package com.braronix.step_data_center.storage.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of StepDataDao (what Room's annotation processor writes; the build runs no
 * processor). Each method runs the SQL of its @Query / @Insert in StepDataDao, binding parameters
 * by 1-based index and reading columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDataDao_Impl implements StepDataDao {
  // The database every statement compiles against and every transaction opens on.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for whole rows; a put with an id already stored replaces that row.
  private final EntityInsertionAdapter<StepDataItem> __insertionAdapterOfStepDataItem;

  // Each shared statement is handed out by acquire and given back by release, and the two calls
  // must pair so the next caller gets a usable statement.
  private final SharedSQLiteStatement __preparedStmtOfCleanItemById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApiByStep;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApiByLesson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLesson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDataOnly;

  public StepDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepDataItem = new EntityInsertionAdapter<StepDataItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind: 1 id, 2 time, 3 cleanType, 4 data,
        // up to 10 protocol.
        return "INSERT OR REPLACE INTO `StepDataItem` (`id`,`time`,`cleanType`,`data`,`classKey`,`lessonKey`,`stepType`,`apiType`,`contentType`,`protocol`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDataItem value) {
        bindText(stmt, 1, value.getId());
        stmt.bindLong(2, value.getTime());
        stmt.bindLong(3, value.getCleanType());
        bindText(stmt, 4, value.getData());
        bindText(stmt, 5, value.getClassKey());
        bindText(stmt, 6, value.getLessonKey());
        // stepType is a nullable Integer; null is bound as SQL NULL, which the stepType = ?
        // deletes and select never match.
        if (value.getStepType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStepType());
        }
        bindText(stmt, 8, value.getApiType());
        bindText(stmt, 9, value.getContentType());
        bindText(stmt, 10, value.getProtocol());
      }
    };
    this.__preparedStmtOfCleanItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StepDataItem WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteApiByStep = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The mixed-case And is the same SQL AND; binds go apiType, classKey, lessonKey, stepType
        // in that order.
        return "DELETE FROM StepDataItem WHERE apiType=? And classKey = ? AND lessonKey = ? AND stepType = ?";
      }
    };
    this.__preparedStmtOfDeleteApiByLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StepDataItem WHERE apiType=? And classKey = ? AND lessonKey = ?";
      }
    };
    this.__preparedStmtOfDeleteAllByLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StepDataItem WHERE classKey = ? AND lessonKey = ?";
      }
    };
    this.__preparedStmtOfDeleteByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StepDataItem WHERE time < ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StepDataItem";
      }
    };
    this.__preparedStmtOfUpdateDataOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value binds first and the id second, which is why updateDataOnly passes (value, id).
        return "UPDATE StepDataItem SET data = ? WHERE id = ?";
      }
    };
  }

  // bindString is given only non-null strings; a null value becomes SQL NULL.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void putItemById(final StepDataItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Without setTransactionSuccessful, endTransaction rolls back, so an insert that throws
      // leaves the table unchanged.
      __insertionAdapterOfStepDataItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs one prepared write statement in a transaction; returns the changed row count. */
  private int executeUpdate(SharedSQLiteStatement prepared, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = prepared.acquire();
    int _argIndex = 1;
    // Binds each arg by its runtime type: null to NULL, any Number to its long value (the long
    // time, the boxed int stepType), anything else to its toString. E.g. deleteByTime(5000) binds
    // 5000 as a long at index 1.
    for (Object arg : args) {
      if (arg == null) {
        _stmt.bindNull(_argIndex);
      } else if (arg instanceof Number) {
        _stmt.bindLong(_argIndex, ((Number) arg).longValue());
      } else {
        _stmt.bindString(_argIndex, arg.toString());
      }
      _argIndex++;
    }
    // Binding is done before the transaction begins; the changed-row count comes from
    // executeUpdateDelete inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Both run even when the update throws, so the transaction is closed and the shared
      // statement goes back for the next caller.
      __db.endTransaction();
      prepared.release(_stmt);
    }
  }

  @Override
  public int cleanItemById(final String id) {
    // Returns 0 when no row has the id and 1 when one had, as id is the primary key.
    return executeUpdate(__preparedStmtOfCleanItemById, id);
  }

  @Override
  public int deleteApiByStep(final String apiType, final String classKey, final String lessonKey,
      final int stepType) {
    // The int stepType is boxed into the varargs and bound through the Number branch.
    return executeUpdate(__preparedStmtOfDeleteApiByStep, apiType, classKey, lessonKey, stepType);
  }

  @Override
  public int deleteApiByLesson(final String apiType, final String classKey, final String lessonKey) {
    return executeUpdate(__preparedStmtOfDeleteApiByLesson, apiType, classKey, lessonKey);
  }

  @Override
  public void deleteAllByLesson(final String classKey, final String lessonKey) {
    // The changed-row count is dropped, as this DAO method returns void.
    executeUpdate(__preparedStmtOfDeleteAllByLesson, classKey, lessonKey);
  }

  @Override
  public void deleteByTime(final long time) {
    executeUpdate(__preparedStmtOfDeleteByTime, time);
  }

  @Override
  public void deleteAll() {
    // With no args the bind loop does nothing.
    executeUpdate(__preparedStmtOfDeleteAll);
  }

  @Override
  public void updateDataOnly(final String id, final String value) {
    executeUpdate(__preparedStmtOfUpdateDataOnly, value, id);
  }

  @Override
  public StepDataItem getAllById(final String id) {
    // The query is acquired with room for one argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StepDataItem WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final List<StepDataItem> _rows = query(_statement);
    // id is the primary key, so at most one row comes back; none gives null.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<StepDataItem> getItemByStep(final String apiType, final String classKey,
      final String lessonKey, final int stepType) {
    // Binds in the order of the SQL: apiType, classKey, lessonKey, stepType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StepDataItem WHERE apiType=? AND classKey = ? AND lessonKey = ? AND stepType = ?", 4);
    _statement.bindString(1, apiType);
    _statement.bindString(2, classKey);
    _statement.bindString(3, lessonKey);
    _statement.bindLong(4, stepType);
    return query(_statement);
  }

  private List<StepDataItem> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The cursor is read in full and closed here; no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so the column order of SELECT * does not
      // matter; a missing column throws.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cleanType = CursorUtil.getColumnIndexOrThrow(_cursor, "cleanType");
      final int _data = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _classKey = CursorUtil.getColumnIndexOrThrow(_cursor, "classKey");
      final int _lessonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonKey");
      final int _stepType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepType");
      final int _apiType = CursorUtil.getColumnIndexOrThrow(_cursor, "apiType");
      final int _contentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _protocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final List<StepDataItem> _result = new ArrayList<StepDataItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable columns are checked with isNull first; for stepType this keeps null apart from
        // 0, which getInt would return for a NULL.
        _result.add(new StepDataItem(
            _cursor.getString(_id),
            _cursor.getLong(_time),
            _cursor.getInt(_cleanType),
            _cursor.getString(_data),
            _cursor.isNull(_classKey) ? null : _cursor.getString(_classKey),
            _cursor.isNull(_lessonKey) ? null : _cursor.getString(_lessonKey),
            _cursor.isNull(_stepType) ? null : _cursor.getInt(_stepType),
            _cursor.getString(_apiType),
            _cursor.getString(_contentType),
            _cursor.getString(_protocol)));
      }
      return _result;
    } finally {
      // Cursor and statement are freed even when mapping throws; release hands the RoomSQLiteQuery
      // back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters: every column is stored as TEXT or INTEGER.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
