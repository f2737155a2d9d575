/*
 * Plays SVGA animations decoded by one shared SVGAParser, either from an app asset or from a
 * stream that the content resolver opens for a URL found through StepResourceManager. The asset
 * path ends in parserCallback, which starts playback. The stream path only shows the first frame.
 * Both paths ignore decode errors.
 */
package com.braronix.common.studylib.widget.record

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.utils.StepResourceManager

import java.io.FileNotFoundException

class JojoSvgaView : SVGAImageView {
    private val mParser = SVGAParser(context)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun startPlay(svgaPath: String) {
        // parserCallback is read when this runs, so replacing it changes what later calls do.
        mParser.decodeFromAssets(svgaPath, parserCallback)
    }

    @Throws(FileNotFoundException::class)
    fun loadFromInputStream(svgaPath: String) {
        // Returns without doing anything when no URL is known for the path.
        val resourceUrl = StepResourceManager.getResourceUrl(svgaPath) ?: return
        val openInputStream = context.contentResolver.openInputStream(Uri.parse(resourceUrl))
        openInputStream?.apply {
            // svgaPath serves as the cache key, and the final true has the parser close the stream
            // after decoding.
            mParser.decodeFromInputStream(this, svgaPath, object : SVGAParser.ParseCompletion {
                override fun onError() {
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    setImageDrawable(drawable)
                    // Shows frame 0 without playing.
                    stepToFrame(0, false)
                }
            }, true)
        }
    }

    var parserCallback: SVGAParser.ParseCompletion? = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // post moves the update onto the view's UI thread before playback starts at frame 0.
            post {
                setVideoItem(videoItem)
                visibility = View.VISIBLE
                stepToFrame(0, true)
            }
        }

        override fun onError() {
        }
    }
}
