/*
 * Checks NetWorkTypeUtil.me after init. The current type must be one of a fixed set of labels, the
 * same label must be saved in NetworkTypeStorage, and getCurrentNetworkTypeKV must format it as a
 * pair string. ComplianceAppUtils is then called with the privacy flag off and on, showing which
 * values are held back until the policy has been shown.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.network.NetWorkTypeUtil
import cn.ralneza.jaltetro.android.common.repository.network.NetworkTypeStorage
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Network-type tracking and the consent-gated version and device id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTypeTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
    }

    @Test
    fun initStoresTheCurrentType() {
        NetWorkTypeUtil.me.init()
        val type = NetWorkTypeUtil.me.getCurrentNetworkType()
        // The label depends on Robolectric's connectivity state, so any member of the set is
        // accepted.
        assertTrue(type in setOf("ETHERNET", "WIFI", "5G", "4G", "3G", "2G", "UNKNOWN"))
        assertEquals(type, NetworkTypeStorage.me.getNetWorkType())
        // For example, WIFI gives "(netEnv, WIFI)".
        assertEquals("(netEnv, $type)", NetWorkTypeUtil.me.getCurrentNetworkTypeKV)
    }

    @Test
    fun versionAndIdWaitForConsent() {
        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = false
        val utils = ComplianceAppUtils()
        // Before consent, the version code is 0 and the Android id is UNKNOWN.
        assertEquals(0, utils.complianceVersionCode(app))
        assertEquals(ComplianceAppUtils.UNKNOWN, utils.complianceAndroidId(app))
        // The name needs no consent.
        assertNotEquals(ComplianceAppUtils.UNKNOWN, utils.complianceVersionName(app))

        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = true
        // Once the flag is true, the Android id is read and differs from UNKNOWN.
        assertNotEquals(ComplianceAppUtils.UNKNOWN, utils.complianceAndroidId(app))
    }
}
