/*
 * Declares a cache interceptor that another module supplies as an ARouter provider under
 * STEP_CACHE_INTERFACE.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

import okhttp3.Interceptor

interface CacheInterceptor : Interceptor, IProvider {
    companion object {
        const val STEP_CACHE_INTERFACE = "/step_data_service/cache_interceptor"

        fun get() : CacheInterceptor? {
            // Returns null when navigation to that path yields no CacheInterceptor.
            return ARouter.getInstance().build(STEP_CACHE_INTERFACE).navigation() as? CacheInterceptor
        }
    }
}
