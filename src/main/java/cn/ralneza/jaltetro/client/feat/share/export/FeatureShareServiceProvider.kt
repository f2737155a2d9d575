/*
 * Every read of iFeatureShareService asks ARouter again for the IFeatureShareService
 * implementation, and nothing is cached in this object.
 */
package cn.ralneza.jaltetro.client.feat.share.export

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 分享服务的 ServiceProvider
 */
object FeatureShareServiceProvider {

    val iFeatureShareService: IFeatureShareService
        get() =
            ARouter.getInstance().navigation(IFeatureShareService::class.java)


}
