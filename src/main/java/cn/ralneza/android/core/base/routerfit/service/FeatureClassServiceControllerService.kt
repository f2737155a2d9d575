/*
 * Declares the contract for stepping through saved progress routes. The shared implementation is
 * looked up through ARouter's provider lookup on first access and then cached.
 */
package cn.ralneza.android.core.base.routerfit.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface FeatureClassServiceControllerService : IProvider {
    companion object {

        val service: FeatureClassServiceControllerService by lazy {
            // This runs on the first read of service only; later reads reuse the stored result.
            ARouter.getInstance().navigation(FeatureClassServiceControllerService::class.java)
        }
    }

    //保存所有可使用的路由
    fun saveAllRouter(routerData: String?)

    //清除保存的数据
    fun clear()

    //更新路径
    fun updateCurrentPath(path: String?)

    //找到当前进度的路径
    fun findCurrentPath(): String

    //跳转进度页
    fun jumpRouter(path: String)

    //进入下一步
    fun goNext(isGame: Boolean? = false): String
}
