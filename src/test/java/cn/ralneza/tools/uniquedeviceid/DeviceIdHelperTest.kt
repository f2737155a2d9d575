package cn.ralneza.tools.uniquedeviceid

import android.app.Application
import cn.ralneza.tools.uniquedeviceid.deviceid.DeviceIdProvider
import cn.ralneza.tools.uniquedeviceid.oaid.OAIDHelper
import cn.ralneza.tools.uniquedeviceid.oaid.OAIDProvider
import com.bun.miitmdid.core.MdidSdkHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The device id as the app starts it (DeviceIdHelper.preInit) and as the header interceptor
 * reads it: the OAID when the OAID SDK gives one, else the stored UUID, kept across calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceIdHelperTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** A fresh install: nothing stored, nothing held in memory by the providers. */
    private fun reset() {
        MMKV.initialize(app)
        MMKV.mmkvWithID("UniqueDeviceID_KV", MMKV.MULTI_PROCESS_MODE).clearAll()
        setField(DeviceIdProvider::class.java, "deviceId", "")
        setField(OAIDProvider::class.java, "oaid", "")
        setField(OAIDProvider::class.java, "isAlreadyGetOAID", false)
        setField(OAIDHelper::class.java, "oaid", "")
        setField(OAIDHelper::class.java, "isAlreadyGetOAID", false)
    }

    private fun setField(cls: Class<*>, name: String, value: Any) {
        cls.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    @Test
    fun oaidFromTheSdkIsTheDeviceId() {
        reset()
        MdidSdkHelper.setDeviceOaid("0f2c-oaid-1234")
        try {
            DeviceIdHelper.preInit()
            assertEquals("oaid=0f2c-oaid-1234", DeviceIdHelper.getDeviceId(app))
            assertEquals("0f2c-oaid-1234", DeviceIdHelper.getOAID(app))
        } finally {
            MdidSdkHelper.setDeviceOaid(null)
        }
    }

    @Test
    fun withoutOaidTheStoredUuidIsUsedAndKept() {
        reset()
        DeviceIdHelper.preInit()
        val id = DeviceIdHelper.getDeviceId(app)
        assertTrue(id, id.startsWith("uuid="))
        assertEquals(id, "uuid=" + DeviceIdHelper.getUUID(app))
        // A second read (and a read after the memory cache is gone) gives the same id.
        assertEquals(id, DeviceIdHelper.getDeviceId(app))
        setField(DeviceIdProvider::class.java, "deviceId", "")
        assertEquals(id, DeviceIdHelper.getDeviceId(app))
    }
}
