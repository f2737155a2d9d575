/*
 * Shows a date-wheel dialog for choosing a birthday, attached to the activity's content view and
 * built lazily the first time show() is called. The starting wheel position comes from the
 * birthday string parsed as yyyy-MM-dd, or from the current time when the string is null or empty.
 * The selectable range runs from 1 January 2010 up to now. Confirming formats the picked date back
 * to yyyy-MM-dd and passes it to the optional callback; without a callback, confirming has no
 * effect.
 */
package com.solbeno.box.book.features.home.pkg.ui.picker

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.solbeno.box.book.features.home.pkg.R
import com.braronix.commonsdk.utils.DateUtils
import java.util.Calendar

/**
 * 选择生日
 */
class BirthdayPicker(
    private val activity: ComponentActivity,
    private val birthday: String?,
    private val callback: Callback? = null,
) {

    interface Callback {

        /**
         * 获取到选中的生日文本
         */
        fun onSelectText(birthday: String)
    }

    /**
     * 生日选择器
     */
    private val timePicker: TimePickerView by lazy {
        val selectedDate = getSelectedDate()
        val startCal = Calendar.getInstance().apply {
            set(2010, 0, 1)
        }
        val endCal = Calendar.getInstance().apply {
            time = Calendar.getInstance().time
        }
        // This only holds when the device clock reads earlier than 2010. The start is then moved
        // to 20 years before now so the range stays ordered; for example, a clock at 2005-06-01
        // gives a start of 1985-06-01.
        if (startCal.timeInMillis > endCal.timeInMillis) {
            startCal.timeInMillis = endCal.timeInMillis
            startCal.add(Calendar.YEAR, -20)
        }

        TimePickerBuilder(activity, onTimeSelectListener())
            .setTitleColor(ContextCompat.getColor(activity, R.color.home_color_2B323C))
            .setTitleText(activity.getString(R.string.feat_home_select_birthday))
            .setTitleSize(18)
            .setSubCalSize(16)
            .setSubmitText(PickerUtils.obtainSubmitText(activity))
            .setCancelText(PickerUtils.obtainCancelText(activity))
            .setSubmitColor(ContextCompat.getColor(activity, R.color.home_color_664314))
            .setCancelColor(ContextCompat.getColor(activity, R.color.home_color_2B323C))
            .setTitleBgColor(Color.WHITE)
            .setRangDate(startCal, endCal)
            .setDate(selectedDate)
            .setDecorView(activity.window.decorView.findViewById(android.R.id.content))
            .build()
    }

    /**
     * 获取当前选中的日期
     */
    private fun getSelectedDate(): Calendar {
        val time = if (birthday.isNullOrEmpty()) {
            System.currentTimeMillis()
        } else {
            TimeUtils.string2Millis(birthday, "yyyy-MM-dd")
        }
        return DateUtils.getCalendar(time)
    }

    /**
     * 显示选择器
     */
    fun show() {
        timePicker.show()
    }

    /**
     * Output uses the same pattern that getSelectedDate parses, so a value reported here can be
     * passed back in as birthday to preselect it.
     */
    private fun onTimeSelectListener(): OnTimeSelectListener = OnTimeSelectListener { date, v ->
        callback?.onSelectText(
            TimeUtils.date2String(
                date,
                "yyyy-MM-dd"
            )
        )
    }
}
