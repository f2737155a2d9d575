/*
 * Declares an ARouter provider for the first-launch introduction page. Callers fetch the
 * implementation registered under PATH through instance().
 */
package com.solbeno.box.book.features.guide.export

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 首次安装启动，启动介绍页
 */
interface IFeatureIntroductionService:IProvider {

    fun isShowed():Boolean

    fun showIntroductionPage(context: Context)

    companion object{
        const val PATH = "/featureGuide/service"
        // The safe cast returns null if navigation yields nothing or an object that does not
        // implement this interface.
        fun instance() = ARouter.getInstance().build(PATH).navigation() as? IFeatureIntroductionService
    }
}
