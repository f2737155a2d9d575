/*
 * Stores and reads back two kinds of rows, summary commit records and per-item commit details,
 * through the Room database passed to the constructor. The constructor builds one insertion
 * adapter per table, each turning an entity into a bound INSERT statement, and the insert methods
 * run those adapters inside a transaction on that database. The query methods run SELECTs, look up
 * column positions once, then walk the cursor and rebuild entities through their constructors.
 * Details are tied to a record only by holding the same record_time value, which getAllDetails
 * filters on.
 */
package cn.ralneza.jaltetro.android.common.flawless.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitDetails;
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommitDao_Impl implements CommitDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for commit_record; every insertRecord call
  // goes through it.
  private final EntityInsertionAdapter<CommitRecord> __insertionAdapterOfCommitRecord;

  private final EntityInsertionAdapter<CommitDetails> __insertionAdapterOfCommitDetails;

  public CommitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommitRecord = new EntityInsertionAdapter<CommitRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif stores NULL in _id when the entity still holds 0, leaving the key for the
        // database to fill, while a nonzero id that already exists replaces that row under OR
        // REPLACE. Example: _id 0 adds a new row; _id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `commit_record` (`_id`,`record_time`,`success_count`,`fail_count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitRecord value) {
        // Positions 1 to 4 must follow the column order in createQuery; reordering only one side
        // puts values into the wrong columns without any error.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getSuccessCnt());
        stmt.bindLong(4, value.getFailCnt());
      }
    };
    this.__insertionAdapterOfCommitDetails = new EntityInsertionAdapter<CommitDetails>(__db) {
      @Override
      public String createQuery() {
        // Unlike commit_record, OR ABORT makes a key conflict fail with an exception instead of
        // overwriting; the same nullif rule applies to _id.
        return "INSERT OR ABORT INTO `commit_details` (`_id`,`record_time`,`local_file_name`,`bug_describe`,`step_name`,`course_name`,`lesson_name`,`author_name`,`fail_msg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitDetails value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getRecordTime());
        // An absent string is bound as SQL NULL rather than passed to bindString; positions 3 to 9
        // follow the column list in the query above.
        if (value.getLocalFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalFileName());
        }
        if (value.getBugDescribe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBugDescribe());
        }
        if (value.getStepName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStepName());
        }
        if (value.getCourseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourseName());
        }
        if (value.getLessonName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLessonName());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorName());
        }
        if (value.getFailMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFailMsg());
        }
      }
    };
  }

  @Override
  public void insertRecord(final CommitRecord users) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw; otherwise
      // endTransaction in finally rolls the insert back.
      __insertionAdapterOfCommitRecord.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllDetails(final List<CommitDetails> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any row hits an OR ABORT conflict, the exception
      // skips setTransactionSuccessful and endTransaction discards every row already written, so a
      // list is stored whole or not at all.
      __insertionAdapterOfCommitDetails.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommitRecord> getAllRecord() {
    final String _sql = "SELECT * FROM commit_record ORDER BY _id DESC";
    // Borrows a pooled query object with zero bound arguments; the release in finally hands it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up once before the loop; getColumnIndexOrThrow throws if the result
      // lacks a named column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfSuccessCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "success_count");
      final int _cursorIndexOfFailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_count");
      // Rows arrive highest _id first; an empty table gives an empty list, not null.
      final List<CommitRecord> _result = new ArrayList<CommitRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitRecord _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfRecordTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSuccessCnt);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFailCnt);
        _item = new CommitRecord(_tmp,_tmp_1,_tmp_2,_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommitDetails> getAllDetails(final long recordTime) {
    final String _sql = "SELECT * FROM commit_details WHERE record_time =? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // recordTime is the only argument, at position 1, and rows match by exact equality, so details
    // must carry the very same value as their record.
    _statement.bindLong(_argIndex, recordTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
      final int _cursorIndexOfBugDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "bug_describe");
      final int _cursorIndexOfStepName = CursorUtil.getColumnIndexOrThrow(_cursor, "step_name");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
      final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_name");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfFailMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_msg");
      final List<CommitDetails> _result = new ArrayList<CommitDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitDetails _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmp_2;
        // Each text column is tested with isNull first so a stored NULL becomes a null field; the
        // next six columns repeat this pattern.
        if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocalFileName);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBugDescribe)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBugDescribe);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStepName)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStepName);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCourseName)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCourseName);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLessonName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLessonName);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfFailMsg)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfFailMsg);
        }
        // Argument order must match the CommitDetails constructor: id, time, then the seven text
        // columns in table order.
        _item = new CommitDetails(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Neither entity needs a type converter, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
