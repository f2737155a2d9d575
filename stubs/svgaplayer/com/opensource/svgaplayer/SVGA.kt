// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, the SVGA animation player; not
// served by any registry). Only what the app calls. An animation has no frames to draw here: the
// parser reads the file (asset, stream or url) and hands over a one-frame entity, or reports an
// error when the file cannot be read; the view "plays" it by telling its callback at once that it
// reached the last frame and finished (unless it loops forever), so the flows that wait for an
// animation go on. (Kotlin, so that the app's Kotlin sees it from the stubs/ source root.)
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.opensource.svgaplayer.proto.MovieEntity
import java.io.File
import java.io.InputStream
import java.net.URL
import org.json.JSONObject

/** The size of an animation's canvas. */
class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)

/** A parsed animation: its frame rate, frame count and canvas size. */
class SVGAVideoEntity(val movieItem: MovieEntity?, val cacheDir: File?) {
    var FPS: Int = movieItem?.fps ?: 20
    var frames: Int = movieItem?.frames ?: 1
    var videoSize: SVGARect = SVGARect(0.0, 0.0, movieItem?.width ?: 0.0, movieItem?.height ?: 0.0)

    /** An animation in the JSON form (movie.spec): its "movie" params give rate, frames, size. */
    constructor(json: JSONObject, cacheDir: File?) : this(null, cacheDir) {
        json.optJSONObject("movie")?.let { movie ->
            movie.optJSONObject("viewBox")?.let {
                videoSize = SVGARect(0.0, 0.0, it.optDouble("width", 0.0), it.optDouble("height", 0.0))
            }
            FPS = movie.optInt("fps", FPS)
            frames = movie.optInt("frames", frames)
        }
    }

    /** Frees the animation's bitmaps and sounds; it holds none here. */
    fun clear() {
    }
}

/** Reads animation files and hands the result to a [ParseCompletion] on the main thread. */
class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Told the audio files of an animation that has sound. */
    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    private val appContext = context?.applicationContext
    private val main = Handler(Looper.getMainLooper())

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val stream = try {
            appContext?.assets?.open(name)
        } catch (e: Exception) {
            null
        }
        if (stream == null) {
            main.post { callback?.onError() }
            return
        }
        decodeFromInputStream(stream, name, callback, true, playCallback)
    }

    @JvmOverloads
    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null
    ) {
        val ok = try {
            inputStream.readBytes()
            true
        } catch (e: Exception) {
            false
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close()
                } catch (ignored: Exception) {
                }
            }
        }
        main.post {
            if (ok) callback?.onComplete(SVGAVideoEntity(null, null)) else callback?.onError()
        }
    }

    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null): (() -> Unit)? {
        Thread {
            try {
                url.openStream().use { decodeFromInputStream(it, url.toString(), callback, false, playCallback) }
            } catch (e: Exception) {
                main.post { callback?.onError() }
            }
        }.start()
        return null
    }
}

/** What an [SVGAImageView] tells about its animation. */
interface SVGACallback {
    fun onPause() {}
    fun onFinished()
    fun onRepeat() {}
    fun onStep(frame: Int, percentage: Double)
}

/** Told the key of a clickable area of an animation that the user tapped. */
interface SVGAClickAreaListener {
    fun onClick(clickKey: String)
}

/** Texts and images put into named slots of an animation. */
class SVGADynamicEntity {
    val dynamicTexts = HashMap<String, String>()
    val dynamicImages = HashMap<String, Bitmap>()

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicTexts[forKey] = text
    }

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImages[forKey] = bitmap
    }

    fun clearDynamicObjects() {
        dynamicTexts.clear()
        dynamicImages.clear()
    }
}

/** An animation as a drawable; it draws nothing here. */
class SVGADrawable @JvmOverloads constructor(
    val videoItem: SVGAVideoEntity,
    val dynamicItem: SVGADynamicEntity = SVGADynamicEntity()
) : Drawable() {
    var currentFrame = 0
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.MATRIX

    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}

/** Plays an animation: it reaches its last frame at once and, unless it loops forever, finishes. */
open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Times to play; 0 plays forever. */
    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var callback: SVGACallback? = null
    var isAnimating = false
        private set

    var videoItem: SVGAVideoEntity? = null
        set(value) {
            field = value
            setImageDrawable(value?.let { SVGADrawable(it) })
        }

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity? = null) {
        this.videoItem = videoItem
        if (videoItem != null && dynamicItem != null) {
            setImageDrawable(SVGADrawable(videoItem, dynamicItem))
        }
    }

    private fun frames(): Int = ((drawable as? SVGADrawable)?.videoItem ?: videoItem)?.frames ?: 1

    fun startAnimation() {
        isAnimating = true
        val last = frames() - 1
        post {
            if (!isAnimating) return@post
            callback?.onStep(last, 1.0)
            if (loops > 0) {
                isAnimating = false
                callback?.onFinished()
            } else {
                callback?.onRepeat()
            }
        }
    }

    fun pauseAnimation() {
        isAnimating = false
        callback?.onPause()
    }

    @JvmOverloads
    fun stopAnimation(clear: Boolean = clearsAfterStop) {
        isAnimating = false
        if (clear) {
            setImageDrawable(null)
        }
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        (drawable as? SVGADrawable)?.currentFrame = frame
        if (andPlay) {
            startAnimation()
        } else {
            callback?.onStep(frame, (frame + 1).toDouble() / frames())
        }
    }

    fun stepToPercentage(percentage: Double, andPlay: Boolean) {
        stepToFrame((frames() * percentage).toInt(), andPlay)
    }
}

/** The sound pool the animations' audio would use. */
class SVGASoundManager private constructor() {
    var isInit = false
        private set

    fun init() {
        isInit = true
    }

    fun release() {
        isInit = false
    }

    companion object {
        private val INSTANCE = SVGASoundManager()

        @JvmStatic
        fun get(): SVGASoundManager = INSTANCE
    }
}
