/*
 * Wraps a single nullable UserBabyInfo, so every reader must handle a null babyInfo.
 */
package com.solbeno.box.book.common.storage.data

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo

data class UserInfoBean(
    val babyInfo: UserBabyInfo?,
)
