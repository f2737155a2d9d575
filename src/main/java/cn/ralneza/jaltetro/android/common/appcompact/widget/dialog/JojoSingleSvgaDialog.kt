/*
 * Shows a dialog that downloads one SVGA animation from svgaUrl, plays it from the first frame
 * with its bundled audio, and closes when it finishes, fails or is skipped. Parsing starts in
 * init. On success the drawable and playCallBack are attached to the image view, and on error
 * failedCallBack runs before dismiss. Every close goes through dismiss, which stops the animation
 * and disposes music. The reallyFinished flag, set by closeDialog, decides whether a finished run
 * reports success or failure.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget.dialog

import android.content.Context
import android.widget.TextView
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.common.appcompact.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL

/**
 * 单个SVGA动画弹窗：加载网络SVGA并播放其音频，可点击跳过
 */

class JojoSingleSvgaDialog(
    context: Context,
    val svgaUrl: String,
    val successCallBack: (() -> Unit)? = null,
    val failedCallBack: (() -> Unit)? = null,
    val showCallBack: (() -> Unit)? = null,
) : BaseDialog(context) {

    /**
     * Defaults to true so a run that plays to its end counts as success; closeDialog(false) flips
     * it.
     */
    private var reallyFinished = true
    private val music: Music = TinyAudio.newMusic()

    override fun getLayoutId(): Int = R.layout.common_dialog_jojo_single_svga

    override fun init() {
        SVGAParser(context).run {
            decodeFromURL(URL(svgaUrl),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        findViewById<SVGAImageView>(R.id.jojoSingleSVGAImageView)?.let {
                            it.setImageDrawable(SVGADrawable(videoItem))
                            // Passing true starts playback from frame 0 instead of only showing
                            // that frame.
                            it.stepToFrame(0, true)
                            it.callback = playCallBack
                            showCallBack?.invoke()
                        }
                    }

                    override fun onError() {
                        failedCallBack?.invoke()
                        dismiss()
                    }
                },
                object : SVGAParser.PlayCallback {
                    override fun onPlay(file: List<File>) {
                        // Only the first audio file handed over by the parser is played.
                        music.play(file.first().absolutePath)
                    }
                })
        }

        findViewById<TextView>(R.id.tvSkip)?.setOnClickListener {
            dismiss()
        }
    }

    private val playCallBack = object : SVGACallback {
        override fun onFinished() {
            if (reallyFinished) {
                successCallBack?.invoke()
            } else {
                failedCallBack?.invoke()
            }
            dismiss()
        }

        override fun onPause() {

        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }
    }

    override fun dismiss() {
        findViewById<SVGAImageView>(R.id.jojoSingleSVGAImageView)?.stopAnimation()
        music.dispose()
        super.dismiss()
    }

    fun closeDialog(shutdown: Boolean) {
        reallyFinished = shutdown
        dismiss()
    }

    /**
     * Back press clears reallyFinished before closing, so onFinished, if it fires, calls
     * failedCallBack.
     */
    override fun onBackPressed() {
        closeDialog(false)
        super.onBackPressed()
    }
}
