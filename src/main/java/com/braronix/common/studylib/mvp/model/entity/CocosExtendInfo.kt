/*
 * Builds a JSON-ready snapshot of the current user and the PK robot opponents. The constructor
 * takes avatar and name from stored baby info, exp from the status info, and one robot list per
 * config entry. toJsonElement then serializes the private fields by Gson reflection.
 */
package com.braronix.common.studylib.mvp.model.entity

import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.braronix.step_data_service.common.mvp.model.entity.StudyCourseConfigInfo
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo

class CocosExtendInfo(statusInfo: StudyStatusInfo, configInfo: StudyCourseConfigInfo) {

    data class Info(var avatar: String = "", var name: String = "", var exp: Int = 0)

    private var robotsInfo: ArrayList<ArrayList<Info>> = arrayListOf()
    private var userInfo = Info()

    init {
        userInfo = Info()
        UserStorage.me.userBabyInfo?.let {
            userInfo.avatar = it.avatarUrl ?: ""
            userInfo.name = it.nickname ?: ""
        }
        userInfo.exp = statusInfo.pkTotalExp
        configInfo.pkRobotInfo?.values?.forEach { robots ->
            robotsInfo.add(arrayListOf<Info>().apply {
                robots.forEach {
                    // Robots get no exp, so each one serializes with the default 0.
                    add(Info(it.avatar, it.nickName))
                }
            })
        }
    }

    fun toJsonElement(): JsonElement {
        return Gson().toJsonTree(this)
    }
}
