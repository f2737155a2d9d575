package com.solbeno.box.book.features.home.pkg

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.ui.dialog.DiskSpaceDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.HeaderSelectDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * FeatureHomeServiceImpl as other parts reach it, through IFeatureHomeService.instance() (issue 6,
 * jobs 6 and 7): the low-disk interceptor takes only study links (the memory-full switch forces
 * it) and shows its dialog; the authorisation and upgrade steps end at once for a guest and for a
 * screen that can't run the check; the avatar dialog for Flutter opens, and closing it answers
 * with no picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureHomeServiceTest {

    @Test
    fun membersOtherPartsCallWorkThroughTheService() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        val service = IFeatureHomeService.instance()!!
        assertTrue(service is FeatureHomeServiceImpl)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        CommonConfigStorage.isMemoryFullSwitch = true
        assertFalse(service.diskSpaceRouterInterceptor(home, "box-router://com.solbeno.box.book/course_home/allCourse"))
        assertTrue(service.diskSpaceRouterInterceptor(home, "box-router://com.solbeno.box.book/study/router?lessonId=1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is DiskSpaceDialog)

        var ends = 0
        service.authorizationsDialog { ends++ }
        service.showUpgradeDialog(Robolectric.buildActivity(Activity::class.java).setup().get()) { ends++ }
        assertEquals(2, ends)

        var avatar: String? = "unset"
        service.startHeaderSelectDialog(home) { avatar = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is HeaderSelectDialog)
        // Closing it answers Flutter with no picture.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, avatar)
        assertFalse(dialog.isShowing)
    }
}
