/*
 * Holds non-null robot profile fields; Gson maps the JSON key nickname onto nickName.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import com.google.gson.annotations.SerializedName

data class PkRobotInfo(val avatar: String,
                       @SerializedName("nickname") val nickName: String,
                       val robotId: Int)
