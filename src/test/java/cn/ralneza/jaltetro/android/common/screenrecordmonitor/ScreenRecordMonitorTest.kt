package cn.ralneza.jaltetro.android.common.screenrecordmonitor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.storage.JoJoScreenRecordMonitorStorage
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.view.BaseFloatingWindow
import com.solbeno.box.book.app.AppApplication
import com.solbeno.box.book.app.consentDialog
import com.solbeno.box.book.app.splash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Screen-recording monitor: the splash's consent starts it (LaunchActivity.initSDK →
 * ScreenRecordHelper); on API 35 the system's recording callback puts the tip window, with the
 * app's tip in it, over the screen on top while recording, stores the state for the other
 * processes, and takes it away when recording stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, instrumentedPackages = ["com.braronix.drm"])
@LooperMode(LooperMode.Mode.PAUSED)
class ScreenRecordMonitorTest {

    class Screen : ComponentActivity()

    /** What the system does when recording of this app's window starts or stops. */
    private fun systemReportsRecording(on: Boolean) {
        val cls = Class.forName("android.view.ScreenRecordingCallbacks")
        val callbacks = cls.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        val notifier = cls.getDeclaredField("mCallbackNotifier").apply { isAccessible = true }.get(callbacks)!!
        notifier.javaClass.getMethod("onScreenRecordingStateChanged", Boolean::class.javaPrimitiveType).invoke(notifier, on)
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun tipCoversTheScreenOnlyWhileRecording() {
        consentDialog(splash())!!.requireView()
            .findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertNull(BaseFloatingWindow.findFloatingWindowByTag(screen.toString()))

        systemReportsRecording(true)
        // The tip window holds the app's tip (BreathingTipView, the user id and date), not an empty frame.
        val tip = BaseFloatingWindow.findFloatingWindowByTag(screen.toString())!!.getChildAt(0) as ViewGroup
        assertEquals("BreathingTipView", tip.getChildAt(0).javaClass.simpleName)
        assertTrue(JoJoScreenRecordMonitorStorage.isScreenRecordingIsRecording())

        systemReportsRecording(false)
        assertNull(BaseFloatingWindow.findFloatingWindowByTag(screen.toString()))
        assertFalse(JoJoScreenRecordMonitorStorage.isScreenRecordingIsRecording())
    }
}
