/*
 * Turns broadcast button presses into playback commands for a music service. Each broadcast
 * carries an int request code under the extra name the service supplies. The receiver first tells
 * the optional status handler and then forwards the same command to the service's session
 * callback.
 */
package cn.ralneza.android.core.base.audio.media_browser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.ralneza.android.core.base.audio.media_browser.service.CompanionBaseMusicService
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class AudioBtnReceiver(private val service: CompanionBaseMusicService) : BroadcastReceiver() {

    companion object {
        const val REQUEST_CODE_PLAY = 100
        const val REQUEST_CODE_PAUSE = 101

        const val REQUEST_CODE_PRE = 102
        const val REQUEST_CODE_NEXT = 103
        const val REQUEST_CODE_STOP = 104

        const val REQUEST_CODE_OPEN_VIEW = 105
    }

    /**
     * Optional: until it is set, only the session callback sees button presses.
     */
    private var audioBtnStatusHandler: AudioBtnStatusHandler? = null
    fun setAudioBtnStatusHandler(audioBtnStatusHandler: AudioBtnStatusHandler) {
        this.audioBtnStatusHandler = audioBtnStatusHandler
    }

    /**
     * A null intent, an intent with no extras, or a code outside 100 to 105 matches no branch and
     * does nothing. A missing key reads as 0, which is not one of these codes either.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val extras = intent?.extras
        when (extras?.getInt(service.audioBtnReceiverExtraName)) {
            REQUEST_CODE_PLAY -> {
                audioBtnStatusHandler?.onPlay()
                service.sessionCallback.onPlay()
            }

            REQUEST_CODE_PAUSE -> {
                audioBtnStatusHandler?.onPause()
                service.sessionCallback.onPause()
            }
            REQUEST_CODE_PRE -> {
                audioBtnStatusHandler?.onSkipToPrevious()
                service.sessionCallback.onSkipToPrevious()
            }
            REQUEST_CODE_NEXT -> {
                audioBtnStatusHandler?.onSkipToNext()
                service.sessionCallback.onSkipToNext()
            }
            REQUEST_CODE_STOP -> {
                audioBtnStatusHandler?.onStop()
                service.sessionCallback.onStop()
            }
            // Opening the view goes only to the status handler, so with no handler set this code
            // has no effect.
            REQUEST_CODE_OPEN_VIEW -> {
                audioBtnStatusHandler?.onOpenView()
            }
        }
    }

    interface AudioBtnStatusHandler {
        fun onPlay()
        fun onPause()
        fun onSkipToPrevious()
        fun onSkipToNext()
        fun onStop()
        fun onOpenView()
    }
}
