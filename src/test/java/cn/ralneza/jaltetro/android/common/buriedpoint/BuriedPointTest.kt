package cn.ralneza.jaltetro.android.common.buriedpoint

import android.app.Application
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The analytics facade as the app joins it: the data provider and marker are looked up by their
 * routes (falling back to the library's own when the app's are absent), and the user's public
 * tags are kept in UserStorage between runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuriedPointTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
    }

    @Test
    fun elementNameComesFromTheRoutedDataProvider() {
        val data = SensorDataProvider.addElementName("堂测_送练_点击")
        assertEquals("堂测_送练_点击", data.getString(Constant.ELEMENT_NAME))
        assertTrue(BuriedPoint.marker is BuriedPointMarker)
    }

    @Test
    fun userPublicTagsAreReportedAndStored() {
        UserPubBuriedTool.putUserPub(UserPubBuriedTool.TAG_PHONE, "138").putUserPub("grade", "g3")
        UserPubBuriedTool.upgradeValue()

        val stored = UserStorage.me.getUserPubBuriedMap("user_pub_tag")
        assertEquals(mapOf(UserPubBuriedTool.TAG_PHONE to "138", "grade" to "g3"), stored.toMap())
    }
}
