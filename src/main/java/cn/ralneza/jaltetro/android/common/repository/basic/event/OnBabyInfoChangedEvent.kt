/*
 * Event that wraps a single non-null UserBabyInfo value.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.event

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo

data class OnBabyInfoChangedEvent(val babyInfo: UserBabyInfo)
