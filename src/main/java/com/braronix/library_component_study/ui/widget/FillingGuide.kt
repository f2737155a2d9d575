/*
 * A dialog that records the filling guide as shown, decodes its animation from assets and, on
 * success, plays it from frame 1 together with a tip sound. The confirm button runs the caller's
 * callback and then dismisses the dialog. dismiss() sets a flag so a decode result that arrives
 * late is ignored, and it releases the sound.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.Button
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.library_component_study.R

class FillingGuide(context: Context, private val callBack: () -> Unit) :
    BaseDialog(ContextThemeWrapper(context, R.style.Theme_JoJo_Dialog)) {
    override fun getLayoutId(): Int = R.layout.study_component_ui_filling_guide_dialog

    private var tipsMusic: Music? = null
    private var parser: SVGAParser? = null
    private var isDismissed = false

    override fun init() {
        // The guide is marked as shown as soon as the dialog initialises, before the user confirms
        // anything.
        StepStatusStorage.getMe().isShowedFillingGuide = true
        parser = SVGAParser(context)

        parser?.decodeFromAssets("filling_guide.svga",object : SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Decoding is asynchronous; after dismissal the result is dropped so no sound
                // starts.
                if (isDismissed) return
                findViewById<SVGAImageView>(R.id.mSVGAImageView).videoItem = videoItem
                // With clearsAfterStop false, the last drawn frame stays visible after the
                // animation stops.
                findViewById<SVGAImageView>(R.id.mSVGAImageView).clearsAfterStop = false
                playTipsMusic()
                // Jumps to frame index 1 and plays from there.
                findViewById<SVGAImageView>(R.id.mSVGAImageView).stepToFrame(1,true)
            }

            override fun onError() {
            }

        })

        findViewById<Button>(R.id.mBtnDialogSure).setOnClickListener {
            callBack()
            dismiss()
        }
    }

    override fun dismiss() {
        // The flag is set before the real dismiss so a decode completing meanwhile sees it.
        isDismissed = true
        super.dismiss()
        releaseMusic()

    }

    private fun playTipsMusic(){
        // Any earlier sound is released first, so at most one Music is held.
        releaseMusic()
        tipsMusic = TinyAudio.newMusic(R.raw.filling_guide)
        tipsMusic?.play()
    }

    private fun releaseMusic() {
        // Nulling after dispose makes a second release call do nothing.
        tipsMusic?.dispose()
        tipsMusic = null
    }
}
