/*
 * Keeps a local copy of a baby's profile, filled from UserBabyInfo by convert, which leaves
 * avatarOssUrl and localPathUrl null for later setting.
 */
package com.solbeno.box.book.common.storage.data

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo

/**
 * 本地的宝宝用户信息
 */
data class LocalBabyInfoBean(
    var sex: Int? = null,
    var nickname: String? = null,//宝宝昵称
    var birthday: String? = null,
    var avatarUrl: String? = null,
    var avatarOssUrl: String? = null,
    var localPathUrl: String? = null,
    var grade: Int? = null,
    var family: String? = null,
    var location: String? = null
) {
    companion object {
        fun convert(babyInfo: UserBabyInfo): LocalBabyInfoBean {
            return LocalBabyInfoBean(
                sex = babyInfo.sex,
                nickname = babyInfo.nickname,
                birthday = babyInfo.birthday,
                avatarUrl = babyInfo.avatarUrl,
                grade = babyInfo.grade,
                family = babyInfo.family,
                location = babyInfo.location
            )
        }
    }

    /**
     * A non-null localPathUrl wins over avatarUrl, even when both are set; if both are null the
     * result is null.
     */
    fun getAvatarLoadUrl() =
        if (localPathUrl == null) avatarUrl else localPathUrl
}
