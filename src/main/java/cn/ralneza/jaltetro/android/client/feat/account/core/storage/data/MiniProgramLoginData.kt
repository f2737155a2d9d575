package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import com.google.gson.JsonElement

/**
 * 小程序码登录轮询结果
 * [loopLoginStatu] 1 登录成功，0 失效，其他继续轮询；成功时 [userLoginSummaryInfo] 为用户信息
 */
data class MiniProgramLoginData(
    val bizToken: String?,
    val loopLoginStatu: Int?,
    val userLoginSummaryInfo: JsonElement?
)
