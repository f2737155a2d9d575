package cn.ralneza.android.core.titian.engine.glide

import android.app.Application
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.android.core.titian.option.TitianOption
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Glide loads through Titian: the options of one load stay on that load, so the next load on the
 * same screen's request manager starts from the manager's own defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideTitianTest {

    @Test
    fun loadOptionsStayOffTheScreensRequestManager() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ImageView(activity)
        GlideTitian.loadImage(view, "http://127.0.0.1:18765/a.png", TitianOption(overrideWidth = 40, overrideHeight = 40))
        assertEquals(-1, Glide.with(view).load("http://127.0.0.1:18765/b.png").overrideWidth)
    }
}
