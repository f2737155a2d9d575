package com.braronix.jojoaudiorecord.headset

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.braronix.jojoaudiorecord.phoneaction.JJPhoneActionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The headset and phone-state receivers as JJPhoneActionManager (their only registrar)
 * registers them: a wired headset counts only when it has a microphone, and the call state is
 * read from the phone (ringing = call on, idle = call off), not from the broadcast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPhoneActionManagerTest {

    @Test
    fun headsetUnplugAndIncomingCallReachTheListener() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val events = mutableListOf<String>()
        val manager = JJPhoneActionManager()
        manager.setHeadSetListener(object : JJPhoneActionListener {
            override fun onHeadSetIn() { events.add("in") }
            override fun onHeadSetOut() { events.add("out") }
            override fun onBlueToothConnected() { events.add("bt on") }
            override fun onBlueToothDisConnected() { events.add("bt off") }
            override fun onCallOn() { events.add("call on") }
            override fun onCallOff() { events.add("call off") }
        })
        manager.register(app)
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        fun send(intent: Intent) {
            app.sendBroadcast(intent)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Plain earphones (no microphone) are not reported; a headset with one is.
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0).putExtra("microphone", 0))
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0).putExtra("microphone", 1))
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        send(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        send(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        manager.unregister(app)

        assertEquals(listOf("out", "call on", "call off"), events)
    }
}
