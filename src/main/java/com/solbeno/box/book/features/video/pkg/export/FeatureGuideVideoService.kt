/*
 * Implements the guide-video service by starting FeatureGuideVideoActivity with the URL and scale
 * type as intent extras; init does nothing.
 */
package com.solbeno.box.book.features.video.pkg.export

import android.content.Context
import android.content.Intent
import com.solbeno.box.book.features.video.export.IFeatureGuideVideoService
import com.solbeno.box.book.features.video.pkg.FeatureGuideVideoActivity

class FeatureGuideVideoService : IFeatureGuideVideoService {

    override fun showGuideVideo(context: Context, url: String, videoScaleType: Int) {
        val intent = Intent(context, FeatureGuideVideoActivity::class.java)
        // These two extras are the only data handed to the activity, so the key strings must stay
        // exactly as spelled, case included.
        intent.putExtra("extra_url", url)
        intent.putExtra("extra_TYPE",videoScaleType)
        context.startActivity(intent)
    }

    override fun init(context: Context?) {

    }
}
