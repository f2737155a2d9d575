package cn.ralneza.jaltetro.client.feat.share.export

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 分享 服务 对外暴露 的 接口
 */
interface IFeatureShareService : IProvider {

    /**
     * 分享服务入口
     */
    fun share(
        activity: Activity,
        businessId: Int,
        businessType: Int,
        title: String?,
    )

}
