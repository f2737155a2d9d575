/*
 * Builds a ReadControlView on the application context with a listener that records only the speeds
 * it receives. It initializes the view, finds the speed bar by id, and fires the bar's
 * mark-selection callback directly instead of through touch. The recorded list must then hold
 * exactly the one speed picked.
 */
package com.braronix.common.studylib.widget

import android.app.Application
import android.view.View
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.widget.readcontrol.ReadControlListener
import com.braronix.common.studylib.widget.readcontrol.ReadControlView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reading controls: the speed picked on the speed bar is the speed the reading screen is told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadControlSpeedTest {

    @Test
    fun pickedSpeedReachesTheListener() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // Each onSpeedClick is appended in order, so a missing or repeated delivery changes the
        // list.
        val speeds = ArrayList<Float>()
        val controls = ReadControlView(app)
        controls.setControlListener(object : ReadControlListener {
            override fun onShowControlView(type: Int) {}
            override fun onSpeedClick(speed: Float, speedStr: String) { speeds.add(speed) }
            override fun onCloseStar(isShowBar: Boolean) {}
            override fun onClose(isCloseBar: Boolean) {}
            override fun onFontSizeClick(fontSize: Int) {}
            override fun onPageClick(isAuto: Boolean) {}
        })
        // The speed bar is looked up by id only after initControl has run on a plain View.
        controls.initControl(View(app))
        val bar = controls.findViewById<ReadSpeedProgressBar>(R.id.readSpeedProgressBar)

        // selectMarkListener is nullable; the !! fails the test if the bar has no listener set.
        bar.selectMarkListener!!.invoke(ReadSpeedProgressBar.FAST)

        assertEquals(listOf(ReadSpeedProgressBar.FAST), speeds)
    }
}
