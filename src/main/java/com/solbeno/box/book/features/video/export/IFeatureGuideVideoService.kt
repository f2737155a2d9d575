/*
 * Declares the guide video service and looks it up through ARouter by its fixed path.
 */
package com.solbeno.box.book.features.video.export

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IFeatureGuideVideoService : IProvider {

    fun showGuideVideo(context: Context, url: String, videoScaleType: Int)

    companion object {

        const val PATH = "/featureVideo/service"

        fun instance(): IFeatureGuideVideoService? {
            // The safe cast yields null when the path resolves to nothing or to a different type.
            return ARouter.getInstance().build(PATH).navigation() as? IFeatureGuideVideoService
        }
    }
}
