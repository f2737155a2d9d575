/*
 * Drives the switch-account flow from start to finish under Robolectric, with the main looper
 * paused. The SDK points at BackendStandIn. A host activity asks AccountManager to show the
 * account switch, and the intent it records is used to build AccountSwitchActivity by hand. The
 * test waits for the RecyclerView adapter to fill, then lays the list out so that rows exist as
 * child views. It reads each row's action label, clicks the manage button, and reads the labels
 * again.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account.AccountSwitchActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Account and security: switching account opens the switch-account page, which
 * lists the related accounts the server answers; "manage" turns each row's action into "remove".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountSwitchPageTest {

    @Test
    fun switchAccountListsTheRelatedAccountsAndManagesThem() {
        val app: Application = RuntimeEnvironment.getApplication()
        BackendStandIn.start()
        // The core's Retrofit base URL is BackendStandIn, so the related-account list comes from
        // its routes.
        initAccountSdk(app, NetWorkEnvironment("TEST", coreRetrofitBaseUrl = BackendStandIn.BASE_URL, accountService = AccountService::class.java))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AccountManager.me.showAccountSwitch(host, AccountConfiguration("", ArrayList()))
        // Robolectric records started activities but does not launch them, so the intent is taken
        // from the host's shadow and built by hand.
        val toSwitch = shadowOf(host).nextStartedActivity
        assertEquals(AccountSwitchActivity::class.java.name, toSwitch.component?.className)
        val page = Robolectric.buildActivity(AccountSwitchActivity::class.java, toSwitch).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_accounts)
        // The adapter is filled only after the server's answer arrives, so the test waits until it
        // reports rows before counting them.
        idleUntil(5_000, 10) { list.adapter!!.itemCount != 0 }
        assertEquals(2, list.adapter!!.itemCount)
        // A RecyclerView creates child views only after measure and layout. Without this step
        // childCount stays 0 and actions() returns an empty list.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Reads the laid-out children, not the adapter's items, so it covers only the rows that
        // fit in the 1000 by 1000 area.
        fun actions() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.btn_action).text.toString() }
        assertEquals(listOf("当前", "登录"), actions())

        page.findViewById<TextView>(R.id.tv_manager).performClick()
        // With the looper paused, the work posted by the click runs only when the main looper is
        // idled here.
        shadowOf(Looper.getMainLooper()).idle()
        // The list is laid out again so the rebound rows show their new labels before they are
        // read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("移除", "移除"), actions())
    }
}
