/*
 * Exposes the dev-tool page service as an ARouter provider; instance() resolves it by PATH and
 * returns null when navigation yields nothing of this type.
 */
package com.solbeno.box.book.features.devtool.export

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IFeatureDevToolPageService : IProvider {

    companion object {

        const val PATH = "/featureDevTool/service"

        fun instance(): IFeatureDevToolPageService? {
            return ARouter.getInstance().build(PATH)
                .navigation() as? IFeatureDevToolPageService
        }

    }

    /**
     * 跳转页面
     */
    fun toDevSetting(context: Context?)
}
