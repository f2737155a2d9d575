/*
 * Builds an in-memory Room AppDatabase, inserts two CommitRecord rows and CommitDetails sharing
 * their recordTime values, and reads them back through commitDao. recordTime links a record to its
 * details, and getAllDetails(time) returns only the details with that time. allowMainThreadQueries
 * is needed because Robolectric runs the test on the main thread.
 */
package cn.ralneza.jaltetro.android.common.flawless

import androidx.room.Room
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitDetails
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitRecord
import cn.ralneza.jaltetro.android.common.flawless.room.dao.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Flawless submit history (Room, CommitDao_Impl): records read back newest first, and the
 * details of one submission are found by its record time.
 */
@RunWith(RobolectricTestRunner::class)
class CommitDaoTest {

    @Test
    fun recordsNewestFirstAndDetailsByRecordTime() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.commitDao()
        // Inserted oldest first, so the newest-first order read back below comes from the query,
        // not from insertion order.
        dao.insertRecord(CommitRecord(recordTime = 100L, successCnt = 2, failCnt = 1))
        dao.insertRecord(CommitRecord(recordTime = 200L, successCnt = 1, failCnt = 0))
        // The second detail passes null for bugDescribe and omits failMsg, so it covers the
        // nullable columns.
        dao.insertAllDetails(listOf(
            CommitDetails(recordTime = 100L, localFileName = "a.png", bugDescribe = "bug a", stepName = "s1",
                courseName = "c", lessonName = "l", authorName = "qa", failMsg = "timeout"),
            CommitDetails(recordTime = 200L, localFileName = "b.png", bugDescribe = null, stepName = "s2",
                courseName = "c", lessonName = "l", authorName = "qa")
        ))

        assertEquals(listOf(200L, 100L), dao.getAllRecord().map { it.recordTime })
        val details = dao.getAllDetails(100L)
        // One detail for time 100, although two details were inserted, so the lookup filters by
        // recordTime.
        assertEquals(1, details.size)
        assertEquals("timeout", details[0].failMsg)
        // A null bugDescribe reads back as null.
        assertEquals(null, dao.getAllDetails(200L)[0].bugDescribe)
        db.close()
    }
}
