/*
 * Seeds a signed-in user, with account SDK user info and a local pack whose nickname is Old, then
 * saves Mia through FeaturePersonalInfoRepo. It then builds FeatureMineActivity and waits until
 * the page shows a name. The test passes only when both the stored baby info and the screen hold
 * Mia, which shows Mine replaced the local nickname with the backend's answer.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserAuthInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.storage.data.req.BabyInfoReqBean
import com.solbeno.box.book.features.home.pkg.model.repo.FeaturePersonalInfoRepo
import com.solbeno.box.book.features.home.pkg.ui.FeatureMineActivity
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkInitialize
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A nickname saved with Edit profile is what the backend's login summary answers
 * afterwards, so Mine's refresh on resume shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineSavedProfileTest {

    /**
     * True when any shown TextView under v, v included, has exactly this text.
     */
    private fun shown(v: View, text: String): Boolean =
        (v is TextView && v.isShown && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { shown(v.getChildAt(it), text) })

    @Test
    fun mineShowsTheSavedNicknameFromTheLoginSummary() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
        AccountSdkInitialize.init(app)
        UserInfoProviderProtocol.storeUserInfoJson("""{"authInfo":{"authToken":"stand-in-auth-token"}}""")
        // The local nickname starts as Old, so Mia can only come from the refresh.
        UserStorage.me.putUserPackInfo(UserPackInfo(UserAuthInfo("stand-in-auth-token"), UserBabyInfo(nickname = "Old"), null, null, null, null, null, null))
        // blockingFirst waits for the save's first emission, so the backend holds Mia before Mine
        // opens.
        FeaturePersonalInfoRepo().saveBabyInfo(BabyInfoReqBean(1, "2019-06-01", null, "Mia", 22, null, null)).blockingFirst()

        val mine = Robolectric.buildActivity(FeatureMineActivity::class.java).setup().get()
        val card = mine.window.decorView
        // The wait ends on either Mia or Baby, so a wrong name fails the assertions below instead
        // of running into the wait's limit.
        idleUntil { shown(card, "Mia") || shown(card, "Baby") }
        assertEquals("Mia", UserStorage.me.getUserBabyInfo()?.nickname)
        assertTrue(shown(card, "Mia"))
    }
}
