/*
 * Gson model for the check_exist_new setting, holding one nullable enabled flag.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.download

import com.google.gson.annotations.SerializedName

data class CheckExistNew(
    @SerializedName("enabled")
    val enabled: Boolean?
)
