/*
 * Gson-mapped test settings holding a single nullable flag read from the "enabled" key.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

data class TestConfig(
    @SerializedName("enabled")
    val enabled: Boolean?,
)
