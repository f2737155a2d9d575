/*
 * Counts whole months between a birthday and the current date from calendar fields.
 */
package cn.ralneza.android.core.base.util.ktx

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {

    /**
     * Whole months from a "yyyy-MM-dd" birthday to today; 0 when the date is empty, malformed or
     * in the future.
     */
    @JvmStatic
    fun covertBirthDayToMonth(birthday: String?): Int {
        if (birthday.isNullOrEmpty()) return 0
        val date = try {
            // Strict parsing rejects a 30th of February instead of rolling it into March.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { isLenient = false }.parse(birthday)
        } catch (e: Exception) {
            null
        } ?: return 0
        val birth = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        var months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 +
                (now.get(Calendar.MONTH) - birth.get(Calendar.MONTH))
        // An unfinished month is not counted: for a birthday on the 20th and today the 5th, 14
        // calendar months later, the count is 14, then 13.
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--
        }
        return if (months < 0) 0 else months
    }
}
