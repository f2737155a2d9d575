/*
 * Registers the old-route interceptor with the router once; later calls return early because
 * isInit stays true.
 */
package com.solbeno.box.book.common.course_sdk

import cn.ralneza.jaltetro.android.common.router.RouterManager

object CourseSdkBoxInitializer {
    private var isInit = false
    fun init() {
        if (isInit) return
        isInit = true
        RouterManager.registerReplaceInterceptor(CompatibleBridgeReplaceInterceptor::class.java)
    }
}
