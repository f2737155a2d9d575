package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import android.os.Bundle
import android.util.Base64
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.HeaderInterceptor
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device signature: TM-Application-identifying is "productKey,time,deviceId" under AES with the
 * manifest's NUWA_SECRET. (Without that meta-data, as in the other tests, encryptAES has no key and
 * the header is sent empty, its exception only printed.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderInterceptorTest {

    @Test
    fun signatureDecryptsToProductKeyTimeAndDeviceId() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BackendStandIn.start()
        val secret = "0123456789abcdef"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("PRODUCT_KEY", "pk1"); putString("NUWA_SECRET", secret) }
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()

        client.newCall(Request.Builder().url(BackendStandIn.BASE_URL + "api/none").build()).execute().close()

        val sent = BackendStandIn.lastRequest!!
        val deviceId = sent.getHeader("TM-UserAgent-deviceUniqueIdentifier")!!
        assertEquals("defaultId=0000-0000-0000-0000", String(EncodeUtils.base64Decode(deviceId)))
        val plain = String(EncryptUtils.decryptAES(Base64.decode(sent.getHeader("TM-Application-identifying"), 0),
            secret.toByteArray(), "AES/ECB/PKCS5Padding", null)).split(",")
        assertEquals(listOf("pk1", deviceId), listOf(plain[0], plain[2]))
        assertEquals("pk1", sent.getHeader("TM-UserAgent-productKey"))
    }
}
