/*
 * Robolectric test of home type 1. It starts the router, the network and the home module, stores a
 * user pack, and routes the CMS popup and the upgrade check on BackendStandIn. It then checks that
 * HomeRouterPatchActivity forwards to the landscape Flutter activity, builds that activity to read
 * the Flutter fragment's initial route and waits for the HomeCmsDialog. Finally it taps the
 * dialog's picture and checks both the started course-plan activity and a second popup request.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.os.Looper
import android.view.View
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.ui.FeatureCourseAllPlanActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeFlutterActivity
import com.solbeno.box.book.features.home.pkg.ui.dialog.HomeCmsDialog
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import io.flutter.embedding.android.FlutterFragment
import org.junit.Assert.assertEquals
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
 * The landscape Flutter home: home type 1 opens it; it mounts the Flutter
 * home page in landscape, and for a logged-in user whose version is the newest its dialog chain
 * ends at the CMS popup that the backend stand-in serves (stubs/backend/data/home-cms-popup.json).
 * A tap on the picture follows its link, and the dismissal asks the backend for the next popup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureHomeFlutterActivityTest {

    @Test
    fun landscapeHomeMountsFlutterAndShowsTheCmsPopup() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // The home module is set up after the router and network and before any home screen is
        // built, since the dialog chain's upgrade step depends on it.
        IFeatureHomeService.instance()!!.initModule(app)
        // All eight UserPackInfo arguments are null; storing it gives UserStorage a user pack
        // before the home starts.
        UserStorage.me.putUserPackInfo(UserPackInfo(null, null, null, null, null, null, null, null))
        val popup = "GET /api/jaguar/popup/getOneNew"
        BackendStandIn.route(popup, JsonObject().apply { addProperty("data", "@home-cms-popup.json") })
        // The upgrade check answers version 1.0.0, which the home treats as the newest, so the
        // chain moves past the upgrade step toward the popup.
        BackendStandIn.route("POST /api/nuwa/version/v2/checkUpdate", JsonObject().apply { add("data", JsonObject().apply { addProperty("version", "1.0.0") }) })

        // homePageType 1 makes the router activity start the landscape Flutter home; the next
        // started intent's class name shows which one was chosen.
        CommonConfigStorage.homePageType = 1
        Robolectric.buildActivity(HomeRouterPatchActivity::class.java).setup()
        assertEquals(FeatureHomeFlutterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val home = Robolectric.buildActivity(FeatureHomeFlutterActivity::class.java).setup().get()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as FlutterFragment
        // The landscape orientation reaches Flutter as a query parameter on its initial route.
        assertEquals("/jojoup/homePage?deviceOrientation=landscape", fragment.flutterEngine!!.navigationChannel.initialRoute)

        // A local function, evaluated again on each call, that counts requests whose line starts
        // with the popup's method and path, so a query string after the path still matches.
        fun requests() = BackendStandIn.received.count { it.first.startsWith(popup) }
        idleUntil { ShadowDialog.getLatestDialog() is HomeCmsDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // The message lists every received request, which shows what was called if the dialog is
        // missing.
        assertTrue(BackendStandIn.received.map { it.first }.toString(), dialog is HomeCmsDialog && dialog.isShowing)

        dialog.findViewById<View>(R.id.iv_content).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeatureCourseAllPlanActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The first request produced the shown popup and the second follows the dismissal, so the
        // count must reach exactly 2.
        idleUntil { requests() == 2 }
        assertEquals(2, requests())
    }
}
