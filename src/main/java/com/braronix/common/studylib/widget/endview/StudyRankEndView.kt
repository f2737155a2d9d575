/*
 * Shows an end-of-study ranking screen: a one-shot SVGA animation chosen by the current user's
 * rank, with each ranked entry's avatar, star count and name written into named slots of that
 * animation, plus a short sound sequence. The caller sets rankList before showCenterImage, because
 * that call reads it to pick both the animation and the follow-up sound. Remote avatars load on
 * background coroutines and fill their slots as they arrive. Detaching from the window cancels
 * those loads and disposes the player.
 */
package com.braronix.common.studylib.widget.endview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import cn.ralneza.android.core.base.audio.AudioFactory
import cn.ralneza.android.core.base.audio.interfaces.Music

import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.endview.IStudyEndView.OnStudyEndViewListener
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.step_data_service.common.mvp.model.entity.RankInfo

import java.io.FileNotFoundException

import kotlinx.android.synthetic.main.common_study_end_rank_view.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Layout inflation happens in init, which runs after the property initializers above it, so no
 * synthetic view may be used before construction ends.
 */
class StudyRankEndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IStudyEndView {

    /**
     * Text paint shared by every score and name slot; centred alignment keeps text centred in its
     * slot.
     */
    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#9B6820")
        textSize = try {
            // One specific manufacturer and model combination gets a larger dimension; any other
            // device, or any exception while reading the device info, uses the smaller one.
            context.resources.getDimension(
                if (DeviceUtils.getManufacturer() == "EEBBK" && DeviceUtils.getModel() == "H9A") R.dimen.base_sw_sp_15
                else R.dimen.base_sw_sp_6
            )
        } catch (e: Exception) {
            context.resources.getDimension(R.dimen.base_sw_sp_6)
        }
    }

    /**
     * Stays null until set; a retry click before then does nothing.
     */
    private var listener: OnStudyEndViewListener? = null

    override fun setOnStudyEndViewListener(listener: OnStudyEndViewListener) {
        this.listener = listener
    }

    override fun getView() = this

    /**
     * Plain message mode: the retry control is hidden, while setRetryText shows it.
     */
    override fun updateHitText(hit: String) {
        this.end_text.text = hit
        this.end_retry.visibility = View.GONE
    }

    override fun setRetryText(text: String) {
        this.end_text.text = text
        this.end_retry.visibility = View.VISIBLE
    }

    override fun showStar(star: Int) {
    }

    /**
     * Both arguments are ignored; the animation and sounds come from rankList instead.
     */
    override fun showCenterImage(svga: String?, image: String?) {
        loadSVGA()
        playMusic()
    }

    override fun showNextButton(btnImage: String?) {
    }

    override fun showBgImage(bgImage: String?) {
        // Null clears the image; the marker string leaves whatever the layout already shows; an
        // unresolved URL also leaves the image unchanged.
        if (bgImage == null) {
            this.end_bg_image.setImageResource(0)
        } else if(bgImage == "endLocalDefault"){
            //原版本默认图
        } else {
            val resourceUrl = StepResourceManager.getResourceUrl(bgImage)
            resourceUrl?.let {
                ImageLoaderUtil.loadImage(context, it, this.end_bg_image)
            }
        }
    }

    /**
     * Parse errors are swallowed, so a failed decode shows no animation while the sounds still
     * play.
     */
    private val parserCallback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) = playSvga(videoItem)
        override fun onError() {}
    }

    private fun loadSVGA() {
        // The first entry flagged isUser decides the asset; with no such entry the rank is null
        // and the first-place asset is used.
        val svgaName = getSvgaRes(rankList?.find { it.isUser }?.rank)
        // Set here, before playMusic registers its listener, because the completion callback reads
        // it.
        rankMusicRes = getRankMusic(rankList?.find { it.isUser }?.rank)
        SVGAParser(context).decodeFromAssets(svgaName, parserCallback)
    }

    // 设置姓名，取前四个字,后面的用省略号代替
    private fun String.ellipsize(): String {
        // Example: "abcdef" becomes "abcd...", while "abcd" is returned unchanged.
        return try {
            if (length > 4) {
                subSequence(0, 4).toString() + "..."
            } else {
                this
            }
        } catch (e: IndexOutOfBoundsException) {
            this
        }
    }

    private fun playSvga(videoItem: SVGAVideoEntity) {
        // Plays once and keeps the final frame on screen instead of clearing it.
        end_svga_image.loops = 1
        end_svga_image.clearsAfterStop = false
        val dynamicEntity = SVGADynamicEntity()
        // Fills the avatar, star count and name slots of one rank in the animation
        val loadInfo = { bitmap: Bitmap, imgKey: String, score: String, scoreKey: String, name: String, nameKey: String ->
            dynamicEntity.setDynamicImage(bitmap, imgKey)
            dynamicEntity.setDynamicText(score, textPaint, scoreKey)
            dynamicEntity.setDynamicText(name.ellipsize(), textPaint, nameKey)
        }
        // The drawable gets the same dynamicEntity instance that the avatar coroutines later fill
        // through loadInfo.
        val drawable = SVGADrawable(videoItem, dynamicEntity)
        end_svga_image.setImageDrawable(drawable)
        // Starts playback from the first frame.
        end_svga_image.stepToFrame(0, true)
        rankList?.let { rankList ->
            rankList.forEach {
                val avatarUrl = it.avatarUrl
                if (avatarUrl != null) {
                    StepResourceManager.getResourceUrl(avatarUrl)?.let { it2 ->
                        avatarJobs += GlobalScope.launch(Dispatchers.Main) {
                            val bmp = withContext(Dispatchers.Default) {
                                runCatching {
                                    // Each FutureTarget is recorded under the lock because this
                                    // runs off the main thread while onDetachedFromWindow reads
                                    // the list on it.
                                    Glide.with(context).asBitmap().load(it2).submit().also { target ->
                                        synchronized(avatarTargets) { avatarTargets.add(target) }
                                    }.get()
                                }.getOrNull()?.let { original -> getCroppedBitmap(original) }
                            }
                            // A failed or cancelled download leaves that rank's slots unfilled.
                            if (bmp == null) return@launch
                            val (imgKey, scoreKey, nameKey) = getSvgaInfo(it.rank)
                            loadInfo(bmp, imgKey, it.totalStarCount.toString(), scoreKey, it.name ?: "", nameKey)
                        }
                    }
                } else {
                    // Without an avatar URL a bundled picture is used: gender 2 selects the girl
                    // image and any other value the boy image.
                    try {
                        val originalBitmap = ResourcesCompat.getDrawable(
                            context.resources,
                            if (it.gender == 2) R.drawable.public_ic_avatar_girl else R.drawable.public_ic_avatar_boy,
                            null
                        )?.toBitmap()
                        originalBitmap?.let { bmp ->
                            getCroppedBitmap(bmp)?.let { bitmap ->
                                val (imgKey, scoreKey, nameKey) = getSvgaInfo(it.rank)
                                loadInfo(bitmap, imgKey, it.totalStarCount.toString(), scoreKey, it.name ?: "", nameKey)
                            }
                        }
                    } catch (e: FileNotFoundException) {
                    }
                }
            }
        }
    }

    /**
     * Only touched on the main thread, so it has no lock, unlike avatarTargets.
     */
    private val avatarJobs = mutableListOf<Job>()
    private val avatarTargets = mutableListOf<FutureTarget<Bitmap>>()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        avatarJobs.forEach { it.cancel() }
        avatarJobs.clear()
        synchronized(avatarTargets) {
            avatarTargets.forEach {
                Glide.with(context.applicationContext).clear(it)
                // Clearing alone never completes a pending get(); cancel releases the waiting thread.
                it.cancel(true)
            }
            avatarTargets.clear()
        }
        // Releases the player created lazily in playMusic.
        music.dispose()
    }

    private var playCount = 0
    private var rankMusicRes: Int? = null

    /**
     * Called when the sound sequence ends or fails; its Boolean result is returned from the error
     * listener.
     */
    var endAction: (() -> Boolean)? = null

    private val music: Music by lazy { AudioFactory.createMusic() }

    private fun playMusic() {
        // The first completion ends the intro clip; for ranks 1 to 3 the rank clip then plays,
        // otherwise endAction runs at once. The next completion, after the rank clip, runs
        // endAction.
        music.setOnCompletionListener { music ->
            if (0 == playCount) {
                playCount++
                rankMusicRes?.apply { music.play(this) } ?: kotlin.run { endAction?.invoke() }
            } else {
                endAction?.invoke()
            }
        }
        music.setOnErrorListener(object : Music.OnErrorListener {
            override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                // With no endAction set, the error counts as handled by returning true.
                return endAction?.invoke() ?: true
            }
        })
        // The intro clip starts 300 ms later, after the listeners above are in place.
        postDelayed({ music?.play(R.raw.rank_end_pre) }, 300)
    }

    private fun getRankMusic(rank: Int?): Int? {
        return when (rank) {
            1 -> R.raw.rank_end_first
            2 -> R.raw.rank_end_second
            3 -> R.raw.rank_end_third
            else -> null
        }
    }

    private fun getCroppedBitmap(bitmap: Bitmap): Bitmap? {
        return runCatching {
            // The output is a square with the shorter side; for a 200x300 source, size is 200 and
            // radius 100, and the source is drawn from its top-left corner.
            val size = bitmap.width.coerceAtMost(bitmap.height)
            val outputBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(outputBitmap)

            val paint = Paint()
            paint.isAntiAlias = true
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color= 0xFF424242.toInt()
            val radius = size / 2f
            canvas.drawCircle(radius, radius, radius, paint)
            // SRC_IN keeps source pixels only where the circle was drawn, so everything outside
            // the circle stays transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            // Any throwable during creation or drawing makes the method return null instead.
            outputBitmap
        }.getOrNull()
    }

    /**
     * Maps a rank to its image, number and name slot keys: rank 1 uses the _03 keys, rank 2 the
     * _02 keys, and every other rank, such as 3, the _01 keys.
     */
    private fun getSvgaInfo(rank: Int) = when (rank) {
        1 -> Triple("bjt_touxiang_03","bjt_num_03","bjt_name_03")
        2 ->Triple("bjt_touxiang_02","bjt_num_02","bjt_name_02")
        else ->  Triple("bjt_touxiang_01","bjt_num_01","bjt_name_01")
    }

    /**
     * Null, 1 and any rank above 3 use the first-place asset.
     */
    private fun getSvgaRes(rank: Int?) = when (rank) {
        2 -> "rank_end_second.svga"
        3 -> "rank_end_third.svga"
        else -> "rank_end_first.svga"
    }

    var rankList: List<RankInfo>? = null

    init {
        inflate(context, R.layout.common_study_end_rank_view, this)
        // Only this item forwards clicks as retries, whatever end_retry's visibility is.
        end_text_item.setOnClickListener { listener?.onRetry() }
    }
}
