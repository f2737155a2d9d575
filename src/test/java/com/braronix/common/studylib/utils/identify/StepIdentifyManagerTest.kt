package com.braronix.common.studylib.utils.identify

import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyCameraView
import cn.ralneza.jaltetro.android.common.eyeprotect.view.EyeProtectTipActivity
import cn.ralneza.jaltetro.android.common.repository.basic.storage.EyesProtectStorage
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A lesson step registers identification as BaseStudyActivity does: on an eye-protection step with
 * the mode on, the camera view put on the window hands the frame's eye distances to the distance
 * rule, and eyes too close open the tip screen.
 */
@RunWith(RobolectricTestRunner::class)
class StepIdentifyManagerTest {

    @Test
    fun eyesTooCloseOnAnEyeProtectStepOpenTheTip() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        EyesProtectStorage.me.eyesProtectMode = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        StepIdentifyManager.register("lesson-1", 10, activity)

        val cameraView = (activity.window.decorView as ViewGroup).children
            .filterIsInstance<IdentifyCameraView>().single()
        cameraView.onEyeDists(listOf(300f))
        ShadowLooper.idleMainLooper()
        assertEquals(
            EyeProtectTipActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
