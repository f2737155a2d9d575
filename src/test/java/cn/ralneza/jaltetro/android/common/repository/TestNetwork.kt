package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClientInitializer
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkConfigure
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts the backend stand-in and gives NetworkClient the app's own initializer, whose hosts come
 * from assets/environment_api.json (all pointing at the stand-in).
 */
object TestNetwork {
    private var configured = false

    @Synchronized
    fun start(app: Application) {
        BackendStandIn.start()
        BackendStandIn.reset()
        if (!configured) {
            try {
                ARouter.init(app)
            } catch (e: Throwable) {
                // No route table in a unit test; CacheInterceptor then finds no implementation.
            }
            NetworkConfigure.Builder().setNetworkClientInitializer(NetworkClientInitializer(app)).build()
            configured = true
        }
    }
}
