/*
 * Checks the MMKV-backed storages and the privacy flag. setUp registers the test instance on the
 * default EventBus and tearDown unregisters it. While registered, its two subscriber methods
 * collect into events what storing a login pack posts. Values are written through the storage
 * singletons. They are read back either through the same singleton or through reopen, a second
 * store on the same mmap id.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoChangedEvent
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnUserIdChangedEvent
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import com.blankj.utilcode.util.GsonUtils
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The key-value storages on MMKV, the login/baby events they post, and the privacy flag in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time. The
     * assertions use contains, so the events are matched by equality and not by their order.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onUserId(e: OnUserIdChangedEvent) {
        events.add(e)
    }

    @Subscribe
    fun onBaby(e: OnBabyInfoChangedEvent) {
        events.add(e)
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // The default EventBus is process-wide. Registering here gives the @Subscribe methods
        // below events posted during this test only.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Without this, instances from earlier tests would stay registered and keep collecting
        // events.
        EventBus.getDefault().unregister(this)
    }

    /** A second store on the same id, as a new process would open it. */
    private fun reopen(id: String) = object : BaseMMKVStorage() {
        // Only the id is overridden, so this store opens the same MMKV file that the singleton
        // wrote.
        override fun getMMapId(): String = id
    }

    @Test
    fun loginPackIsKeptAndAnnounced() {
        // The token tok-1, the baby fields and user id 4242 in this JSON are the values the
        // asserts below look for.
        val pack = GsonUtils.fromJson(
            """{"authInfo":{"authToken":"tok-1"},"babyInfo":{"nickname":"Mimi","sex":2,"grade":1},""" +
                """"userInfo":{"id":4242,"pureMobile":"13800000000"}}""",
            UserPackInfo::class.java
        )
        // The asserts on events run right after this call, so both events must already be posted
        // when it returns.
        UserStorage.me.putUserPackInfo(pack)

        assertTrue(UserStorage.me.isLogin())
        assertEquals("tok-1", CommonStorage.me.getToken())
        assertEquals(UserBabyInfo(nickname = "Mimi", sex = 2, grade = 1), UserStorage.me.getUserBabyInfo())
        assertTrue(events.contains(OnUserIdChangedEvent(4242L)))
        assertTrue(events.contains(OnBabyInfoChangedEvent(UserBabyInfo(nickname = "Mimi", sex = 2, grade = 1))))
        // Written as a long, read as an int (as MMKV does).
        assertEquals(4242, UserStorage.me.getUserId())
        // Read back through a fresh store on the same id, as after a restart.
        assertEquals(4242L, reopen(UserStorage.me.mmapId()).getLong("jojoUserId", 0L))
    }

    @Test
    fun lessonCourseInfoReadsBack() {
        val bean = CourseStorageBean(classId = 7, classKey = "c7", lessonKey = "L1",
            stepList = arrayListOf(CourseStepStorageBean(stepId = 1, stepType = 3)))
        // The bean is stored under lesson key L1. The reads below use the same key.
        LessonDataStorage.me.setCourseInfo("L1", bean)
        assertEquals("c7", LessonDataStorage.me.getCourseInfo("L1")?.classKey)
        // The second argument, 3, matches the stepType of the bean's only step, and that step
        // comes back.
        assertEquals(3, LessonDataStorage.me.getLessonStepInfo("L1", 3)?.lessonStep?.stepType)
    }

    @Test
    fun privacyFlagIsKept() {
        // The flag is set to false first, so the later true cannot be a leftover default. It is
        // read once through the getter and once through the property.
        val repo = PrivacyPolicyRepository.getInstance(RuntimeEnvironment.getApplication())
        repo.privacyPolicyShown = false
        assertFalse(repo.getPrivacyPolicyShown())
        repo.privacyPolicyShown = true
        assertTrue(repo.privacyPolicyShown)
    }
}
