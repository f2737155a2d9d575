/*
 * Stores one row per finished download in a single SQLite table, through a helper shared by a
 * double-checked singleton. Batch inserts and deletes each run in one transaction. Every read goes
 * through query, which maps the rows' columns in key, path, time order.
 */
package cn.ralneza.android.common.downloader.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The record of finished downloads (one row per task key, the latest wins), in a small SQLite
 * database. The engines use it to skip re-checking files already checked since launch and to
 * trim old downloads.
 */
class DownloadedInfoRepository private constructor(context: Context) {

    /**
     * Built on the application context, so the long-lived singleton holds no Activity.
     */
    private val helper = object : SQLiteOpenHelper(context.applicationContext, DB_NAME, null, DB_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE ($COL_KEY TEXT PRIMARY KEY NOT NULL, " +
                        "$COL_PATH TEXT NOT NULL, $COL_TIME INTEGER NOT NULL)"
            )
            // The time index serves the ORDER BY time in getOldestWithCount and the time filter in
            // findAfterLaunchTime.
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_${TABLE}_time ON $TABLE($COL_TIME)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // A version change drops every stored record instead of migrating it.
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }
    }

    fun insertLastDownloadInfoList(list: List<DownloadedInfo>) {
        if (list.isEmpty()) return
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            list.forEach {
                val values = ContentValues().apply {
                    put(COL_KEY, it.key)
                    put(COL_PATH, it.path)
                    put(COL_TIME, it.time)
                }
                // CONFLICT_REPLACE keeps one row per key: inserting key "a" a second time replaces
                // its path and time.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            // Without this mark endTransaction rolls back, so an exception partway through undoes
            // the whole batch.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getTotal(): Int {
        // COUNT(*) always yields one row, and use closes the cursor even on the early return.
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE", null).use { c ->
            return if (c.moveToFirst()) c.getInt(0) else 0
        }
    }

    /** The [count] oldest records. */
    fun getOldestWithCount(count: Int): List<DownloadedInfo> =
        query("SELECT $COL_KEY, $COL_PATH, $COL_TIME FROM $TABLE ORDER BY $COL_TIME ASC LIMIT ?", arrayOf(count.toString()))

    /** The records finished after [time] (ms). */
    fun findAfterLaunchTime(time: Long): List<DownloadedInfo> =
        query("SELECT $COL_KEY, $COL_PATH, $COL_TIME FROM $TABLE WHERE $COL_TIME > ?", arrayOf(time.toString()))

    fun findByKey(key: String): DownloadedInfo? =
        query("SELECT $COL_KEY, $COL_PATH, $COL_TIME FROM $TABLE WHERE $COL_KEY = ?", arrayOf(key)).firstOrNull()

    fun deleteAllByPaths(paths: List<String>) {
        if (paths.isEmpty()) return
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            // Matches by path, not key, so every key recorded with that path is removed.
            paths.forEach { db.delete(TABLE, "$COL_PATH = ?", arrayOf(it)) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun query(sql: String, args: Array<String>): List<DownloadedInfo> {
        val result = ArrayList<DownloadedInfo>()
        helper.readableDatabase.rawQuery(sql, args).use { c ->
            while (c.moveToNext()) {
                // The column indexes hold only because each SELECT lists key, path and time in
                // that order.
                result.add(DownloadedInfo(c.getString(0), c.getString(1), c.getLong(2)))
            }
        }
        return result
    }

    companion object {
        private const val DB_NAME = "downloader_downloaded_info.db"
        private const val DB_VERSION = 1
        private const val TABLE = "downloaded_info"
        private const val COL_KEY = "task_key"
        private const val COL_PATH = "path"
        private const val COL_TIME = "time"

        @Volatile
        private var instance: DownloadedInfoRepository? = null

        @JvmStatic
        fun getInstance(context: Context): DownloadedInfoRepository =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance; @Volatile makes the stored instance
                // visible to other threads.
                instance ?: DownloadedInfoRepository(context).also { instance = it }
            }
    }
}
