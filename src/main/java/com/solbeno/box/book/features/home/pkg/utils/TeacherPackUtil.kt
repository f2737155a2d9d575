/*
 * Turns the common remote repository's subscribe-style config request into a suspend call, so a
 * caller awaits one config map or gets the request's error thrown.
 */
package com.solbeno.box.book.features.home.pkg.utils

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object TeacherPackUtil {

    /**
     * 从远端拉取配置，失败时抛出异常
     */
    suspend fun remoteTeacherPack(): ConfigData<LinkedHashMap<String, Any>> = suspendCoroutine { coro ->
        ICommonRemoteRepository.instance.getNuwaConfig("CADFIJUROIU")
            .subscribe({
                coro.resume(it)
            }, {
                JoJoLogger.setTag("审校模式").i("获取配置失败")
                // The throwable is logged, then handed unchanged to the awaiting caller.
                coro.resumeWithException(it)
            })
    }

}
