/*
 * Room database at schema version 1 holding only the PrivacyPolicyInfo table; Room generates the
 * concrete class and the DAO accessor.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * 隐私协议
 */
@Database(entities = [PrivacyPolicyInfo::class], version = 1, exportSchema = false)
abstract class PrivacyPolicyDatabase : RoomDatabase() {
    abstract fun privacyPolicyDao(): PrivacyPolicyDao
}
