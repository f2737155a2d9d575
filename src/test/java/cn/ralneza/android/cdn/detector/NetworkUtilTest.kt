/*
 * Runs under Robolectric with a shadowed ConnectivityManager, makes the active network a connected
 * mobile one whose link properties hold a single route, then checks that NetworkUtil reports that
 * route's gateway address.
 */
package cn.ralneza.android.cdn.detector

import android.app.Application
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.RouteInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkUtilTest {

    @Test
    fun mobileGatewayIsTheDefaultRoutesNextHop() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Mobile type, subtype 0, available, with CONNECTED as both detailed and coarse state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply {
            // Built from a gateway only, so this is a default route with next hop 10.64.0.1.
            addRoute(RouteInfo(InetAddress.getByName("10.64.0.1")))
        })
        assertEquals("10.64.0.1", NetworkUtil.instance.getGatewayIpAddress(app))
    }
}
