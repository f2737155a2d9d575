/*
 * Sends one request through a client whose only interceptor is HeaderInterceptor, then inspects
 * what BackendStandIn received. The device id header is base64 of the default id. The identifying
 * header is base64 of AES/ECB output keyed by the bytes of the manifest's NUWA_SECRET. After
 * decryption, its comma-separated parts are compared with PRODUCT_KEY and with the device id
 * header, while the time part is left unchecked.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import android.content.pm.PackageManager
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
import org.robolectric.annotation.Config

/**
 * The device signature: TM-Application-identifying is "productKey,time,deviceId" under AES with the
 * manifest's NUWA_SECRET (without that meta-data encryptAES has no key and the header goes out
 * empty, its exception only printed).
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
        // Without the GET_META_DATA flag, ApplicationInfo.metaData would be null.
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val secret = meta.getString("NUWA_SECRET")!!
        val productKey = meta.getString("PRODUCT_KEY")
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()

        // The response is closed at once; only the request's headers matter.
        client.newCall(Request.Builder().url(BackendStandIn.BASE_URL + "api/none").build()).execute().close()

        val sent = BackendStandIn.lastRequest!!
        val deviceId = sent.getHeader("TM-UserAgent-deviceUniqueIdentifier")!!
        // In a fresh test app this header decodes to the default id string below.
        assertEquals("defaultId=0000-0000-0000-0000", String(EncodeUtils.base64Decode(deviceId)))
        // Base64 flag 0 is DEFAULT. The secret's bytes are used directly as the AES key, and the
        // null argument is the IV, which ECB does not use.
        val plain = String(EncryptUtils.decryptAES(Base64.decode(sent.getHeader("TM-Application-identifying"), 0),
            secret.toByteArray(), "AES/ECB/PKCS5Padding", null)).split(",")
        // Index 1 is the time and is not checked. The device id part equals the header value still
        // in its base64 form.
        assertEquals(listOf(productKey, deviceId), listOf(plain[0], plain[2]))
        assertEquals(productKey, sent.getHeader("TM-UserAgent-productKey"))
    }
}
