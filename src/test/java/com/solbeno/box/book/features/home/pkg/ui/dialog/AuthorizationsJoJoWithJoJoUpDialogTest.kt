/*
 * Routes the tenant-authorizations endpoint in BackendStandIn, points the account SDK at its
 * BASE_URL, and resumes a plain AppCompatActivity before calling showDialog. The test then reads
 * the title, description, content and right-button texts from the shown dialog and taps the right
 * button. It checks that the dialog closed, that the end callback ran, and that the answer's info
 * field was stored in MmkvManager.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountServiceMoHeZi
import cn.ralneza.jaltetro.android.client.feat.account.initAccountSdk
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.MmkvManager
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tenant authorisation prompt that opens the native home's popup chain: the
 * home's dialog shows the texts the backend sends, and agreeing stores the tenant info and goes on
 * with the chain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationsJoJoWithJoJoUpDialogTest {

    @Test
    fun showsTheTenantTextsAndAgreeGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // The server is started before BASE_URL is read for the SDK environment below.
        BackendStandIn.start()
        BackendStandIn.route(
            "GET /uc/r/api/user-center/tenant-authorizations",
            JsonParser.parseString(
                """{"data":{"showDialog":true,"info":"tenant-info","dialogInfo":{"title":"Tenant authorisation",
                  "descText":"Your data is shared","content":"Read the agreement",
                  "leftButton":{"title":"Disagree"},"rightButton":{"title":"Agree"}}}}"""
            ).asJsonObject
        )
        initAccountSdk(app, NetWorkEnvironment("TEST", BackendStandIn.BASE_URL, BackendStandIn.BASE_URL,
            BackendStandIn.BASE_URL, AccountServiceMoHeZi::class.java))
        UserStorage.me.putUserPackInfo(UserPackInfo(null, null, null, null, null, null, null, null))
        // showDialog is given no activity, so this builds and resumes one for the dialog to be
        // shown in.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        // Set by the callback passed to showDialog, which runs when the chain goes on.
        var ended = false
        AuthorizationsJoJoWithJoJoUpDialog.showDialog { ended = true }
        // The texts come from a network answer, so the test polls, and only a dialog of this class
        // ends the wait.
        idleUntil { ShadowDialog.getLatestDialog() is AuthorizationsJoJoWithJoJoUpDialog }
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("Tenant authorisation", text(R.id.tv_title))
        assertEquals("Your data is shared", text(R.id.tv_desc_title))
        assertEquals("Read the agreement", text(R.id.tv_desc))
        assertEquals("Agree", text(R.id.btn_right))

        dialog.findViewById<View>(R.id.btn_right).performClick()
        // These are checked right after the click with no drain, so the dismissal and the callback
        // happen inside the click.
        assertFalse(dialog.isShowing)
        assertTrue(ended)
        // The stored value is the answer's info field, not any of the dialog texts.
        assertEquals("tenant-info", MmkvManager.me.getAuthorizationInfo())
    }
}
