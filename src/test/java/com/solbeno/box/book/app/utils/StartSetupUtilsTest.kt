/*
 * Exercises three helpers that run after consent, on a plain Application with Utils and MMKV
 * initialised in setUp. Crash reporting is initialised once before and once after the consent flag
 * is set, and a login after each shows whether the reported user id follows the user. The
 * experiment test builds the evaluation context after a login and checks uid, app id and a
 * space-free model. The attribution test waits for either callback and expects the error one.
 */
package com.solbeno.box.book.app.utils

import android.app.Application
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.huawei.agconnect.crash.AGConnectCrash
import com.solbeno.box.book.common.ocpd.HWOcpdManager
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The set-up utilities AppApplication runs after consent. Crash reporting
 * (CrashUtil) starts only after consent and then follows the logged-in user; the A/B context
 * (AbUtils) is built from the current user at each evaluation; Huawei attribution (HWOcpdManager)
 * answers its error callback for an install that is not from the Huawei channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartSetupUtilsTest {

    /**
     * A getter, so each use reads Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
    }

    /**
     * Stores a pack parsed from JSON with only userInfo.id; for example, logIn(7) stores
     * {"userInfo":{"id":7}}.
     */
    private fun logIn(id: Int) = UserStorage.me.putUserPackInfo(GsonUtils.fromJson("""{"userInfo":{"id":$id}}""", UserPackInfo::class.java))

    @Test
    fun crashReportingWaitsForConsentThenFollowsTheUser() {
        CrashUtil.init(app)
        logIn(7)
        // The init before consent does not attach the user, so the reported id stays null even
        // after a login.
        assertNull(AGConnectCrash.getInstance().reportedUserId)

        // Consent is set directly in the repository; the second init sees it and from then on
        // follows logins.
        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = true
        CrashUtil.init(app)
        logIn(4242)
        // The numeric id 4242 is reported as the string "4242".
        assertEquals("4242", AGConnectCrash.getInstance().reportedUserId)
    }

    @Test
    fun experimentContextIsTheCurrentUsers() {
        TestNetwork.start(app)
        EnvironmentSwitcher.init(app)
        AbUtils.setup(app)
        logIn(42)
        val context = FlagDManager.getEvaluationContext()
        // The context is read after the login, so it carries the current user's id, as a string.
        assertEquals("42", context.getValue("uid"))
        assertEquals(app.packageName, context.getValue("app_id"))
        // The model value must contain no space.
        assertEquals(false, context.getValue("model")!!.contains(" "))
    }

    @Test
    fun attributionOutsideTheHuaweiChannelAnswersItsError() {
        var answer: String? = null
        // Exactly one of the two callbacks is expected to set answer; a success would show up as
        // "success ..." and fail the assertion.
        HWOcpdManager.getAttributionInfo({ answer = "success $it" }, { answer = "error" })
        idleUntil(5_000, 10) { answer != null }
        assertEquals("error", answer)
    }
}
