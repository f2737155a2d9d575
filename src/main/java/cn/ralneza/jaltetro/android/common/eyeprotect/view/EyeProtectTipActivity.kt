/*
 * Shows a full-screen tip while the face is too close to the screen. On creation it registers for
 * EventBus FaceDistanceState events and plays a prompt sound. Any state other than TOO_CLOSE
 * closes the tip, and pausing stops and releases the sound.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.eyeprotect.R
import cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect.FaceDistanceState

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EyeProtectTipActivity : Activity() {
    private var androidAudio: Music? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_eye_protect_activity_eye_protect_tips)
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // by the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        playPrompt()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 and 0 turns off the exit animation, so the tip disappears with no transition.
        overridePendingTransition(0, 0)
    }

    /**
     * MAIN mode delivers the event on the UI thread, so finish() can be called directly whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(faceDistanceState: FaceDistanceState) {
        if (faceDistanceState != FaceDistanceState.TOO_CLOSE) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The prompt starts only from onCreate, so once it is stopped and disposed here it does
        // not play again on resume.
        androidAudio?.stop()
        androidAudio?.dispose()
    }

    private fun playPrompt() {
        // Any earlier player is disposed before the reference is replaced, so at most one player
        // is held.
        androidAudio?.dispose()
        androidAudio = TinyAudio.newMusic(R.raw.eyes_protect_prompt)
        androidAudio?.play()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passes the new intent to the analytics SDK's push-tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
