/*
 * Implements the guide video service with empty methods, so calls through it have no effect.
 */
package com.solbeno.box.book.features.video.export.mock

import android.content.Context
import com.solbeno.box.book.features.video.export.IFeatureGuideVideoService

class FeatureGuideVideoServiceMock : IFeatureGuideVideoService {

    override fun init(context: Context?) {

    }

    override fun showGuideVideo(context: Context, url: String, videoScaleType: Int) {

    }
}
