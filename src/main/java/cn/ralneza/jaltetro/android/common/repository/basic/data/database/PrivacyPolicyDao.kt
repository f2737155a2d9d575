/*
 * Room access to the privacy_policy_info table: a single-row lookup by key and an insert that
 * overwrites any row with the same key.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PrivacyPolicyDao {
    /**
     * Returns null when no row has that key.
     */
    @Query("SELECT * FROM privacy_policy_info WHERE `key` = :key LIMIT 1")
    fun findByKey(key: String): PrivacyPolicyInfo?

    /**
     * 主键冲突时更新
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrivacyPolicyInfo(privacyPolicyInfo: PrivacyPolicyInfo)
}
