/*
 * One row of privacy_policy_info: an agreement flag under a string primary key that defaults to a
 * fixed value.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "privacy_policy_info")
data class PrivacyPolicyInfo(
    var isAgree: Boolean,
    @PrimaryKey var key: String = "PrivacyPolicyInfo"
)
