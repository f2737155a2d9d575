/*
 * Checks one case of DateUtils.getTimeWithEveryThing: a time sixty days back reads as "2" followed
 * by the app's month-ago string.
 */
package com.braronix.commonsdk.utils

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.braronix.commonsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The comment time text of DateUtils, read with the app's strings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilsTest {

    @Test
    fun commentFromSixtyDaysAgoReadsTwoMonthsAgo() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Sixty times ONE_DAY before the current time; the expected text counts this span as 2
        // months.
        val text = DateUtils.getTimeWithEveryThing(System.currentTimeMillis() - 60 * DateUtils.ONE_DAY)
        assertEquals("2" + app.getString(R.string.date_utils_month_before), text)
    }
}
