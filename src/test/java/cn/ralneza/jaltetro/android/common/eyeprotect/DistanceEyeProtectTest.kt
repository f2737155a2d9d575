/*
 * Runs the distance eye-protection flow end to end in one test. DistanceEyeProtectManager turns
 * the mode on, and a DistanceEyeProtectIdentifier is created for a ComponentActivity and its
 * lifecycle. Distances are then fed straight into the identifier's identify listener instead of
 * real camera frames. The main looper is idled after each feed, so work posted to the main thread
 * runs before the checks. The listener records state names in order, and the activity's started
 * intent shows the tip screen.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect

import android.Manifest
import androidx.activity.ComponentActivity
import cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect.DistanceEyeProtectIdentifier
import cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect.DistanceEyeProtectManager
import cn.ralneza.jaltetro.android.common.eyeprotect.listener.EyeProjectListener
import cn.ralneza.jaltetro.android.common.eyeprotect.listener.OpenDistanceEyeProtectListener
import cn.ralneza.jaltetro.android.common.eyeprotect.view.EyeProtectTipActivity
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Eye protection by distance: turning the mode on (camera permission granted), then the eye
 * distances of the camera frames decide: eyes too close open the tip screen, a normal distance
 * reports normal.
 */
@RunWith(RobolectricTestRunner::class)
class DistanceEyeProtectTest {

    @Test
    fun eyesTooCloseOpenTheTipAndNormalDistanceReportsNormal() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // Granted before the mode is turned on. The listener records true on success and false on
        // failure.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val opened = mutableListOf<Boolean>()
        DistanceEyeProtectManager.openDistanceEyeProtectMode(object : OpenDistanceEyeProtectListener {
            override fun onSuccess() { opened.add(true) }
            override fun onFailure() { opened.add(false) }
        })
        // Exactly one true, checked with no idling, so the open call reports success once and
        // synchronously.
        assertEquals(listOf(true), opened)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val states = mutableListOf<String>()
        // create returns a nullable identifier, which assertNotNull checks before it is used.
        val identifier = DistanceEyeProtectIdentifier.create(activity, activity.lifecycle)
        assertNotNull(identifier)
        identifier!!.setEyeProjectListener(object : EyeProjectListener {
            override fun onTooClose() { states.add("tooClose") }
            override fun onNormal() { states.add("normal") }
        })

        // Two distances, 120 and 300. The test expects this feed to count as too close.
        identifier.getIdentifyListener().onEyeDists(listOf(120f, 300f))
        ShadowLooper.idleMainLooper()
        // Read from the activity's shadow, so the tip screen is started from this activity.
        assertEquals(EyeProtectTipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        identifier.getIdentifyListener().onEyeDists(listOf(150f))
        ShadowLooper.idleMainLooper()
        // Two feeds give two entries: tooClose from the first and normal from the single distance
        // of 150.
        assertEquals(listOf("tooClose", "normal"), states)
    }
}
