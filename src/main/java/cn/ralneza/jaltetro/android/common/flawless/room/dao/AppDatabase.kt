/*
 * Declares the Room database holding commit_record and commit_details, and hands out one lazily
 * built instance named flawless_commit.db.
 */
package cn.ralneza.jaltetro.android.common.flawless.room.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitDetails
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitRecord
import com.blankj.utilcode.util.Utils

/**
 * Flawless 提交记录数据库。Room 按类名找到 AppDatabase_Impl（手写，构建中没有注解处理器）。
 */
@Database(entities = [CommitRecord::class, CommitDetails::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun commitDao(): CommitDao

    companion object {
        /**
         * The default lazy mode is synchronized, so threads racing on first use share one
         * database; Room opens the file only on first query.
         */
        val instance: AppDatabase by lazy {
            Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "flawless_commit.db").build()
        }
    }
}
