package com.braronix.JalteTro.jojo_teenage_plug.callback.model

/**
 * Only id is non-null; every other field may be absent.
 */
data class UserInfo(
    var id: Long,//用户id
    var nickname: String?,//用户昵称
    var avatarUrl: String?,//头像url
    var userHashId: String?,//加密uid
    var pureMobile: String?,//明文手机号
    var gradeDesc: String?,//年级类别
    var regionCode: String?//城市
)
