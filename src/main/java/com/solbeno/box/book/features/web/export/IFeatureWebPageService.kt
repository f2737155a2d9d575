/*
 * Declares the web-page service as an ARouter provider that callers find by its route path.
 */
package com.solbeno.box.book.features.web.export

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IFeatureWebPageService: IProvider {

    companion object {
        const val PATH = "/featureWeb/service"

        /**
         * Returns null when the object found at PATH is missing or is not this interface, so
         * callers must handle null.
         */
        fun instance(): IFeatureWebPageService? {
            return ARouter.getInstance().build(PATH).navigation() as? IFeatureWebPageService
        }
    }

    fun openUrl(context: Context?, url: String?)

    fun initConfig(context: Context?)
}
