package com.braronix.commonsdk.utils.network

import android.app.Application
import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.braronix.commonsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Network diagnosis: NetworkUtil pings the host of each type-1 row with the system's
 * `ping` (NetworkPing) and turns the loss into the row's text; "0%" is success. The row taken is
 * the app's own "Ping Acme API" row, whose address is the API host of assets/environment_api.json
 * (this machine's loopback); its fixed outside row is left out of the list handed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkPingTest {

    @Test
    fun apiRowPingsLoopbackAndReadsNoLossAsSuccess() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val util = NetworkUtil()
        val apiRow = util.networkModels.single { it.name == "Ping Acme API" }
        assertEquals("127.0.0.1", Uri.parse(apiRow.ipAddress).host)
        NetworkPing.stringBuffer.setLength(0)

        val result = util.getPingDataMerge(listOf(apiRow, NetworkModel("Local DNS", "-", apiRow.ipAddress, 2)))
            .toList().blockingGet()

        assertEquals(listOf("Ping Acme API"), result.map { it.name })
        assertEquals(app.getString(R.string.network_util_success), result[0].message)
        assertTrue(NetworkPing.stringBuffer.toString(), NetworkPing.stringBuffer.contains("PING 127.0.0.1"))
    }
}
