// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview), which no registry serves: a date
// picker. It shows the chosen date with buttons a day / a month / a year back and forth, kept within
// the range; submit reports the date.
package com.bigkoo.pickerview.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerView(options: PickerOptions) : BasePickerView(options) {
    private val current: Calendar = Calendar.getInstance()
    private var dateText: TextView? = null

    init {
        options.date?.let { current.timeInMillis = it.timeInMillis }
        clamp()
    }

    fun setDate(date: Calendar?) {
        if (date == null) return
        current.timeInMillis = date.timeInMillis
        clamp()
        refresh()
    }

    private fun clamp() {
        mPickerOptions.startDate?.let { if (current.before(it)) current.timeInMillis = it.timeInMillis }
        mPickerOptions.endDate?.let { if (current.after(it)) current.timeInMillis = it.timeInMillis }
    }

    private fun refresh() {
        dateText?.text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(current.time)
    }

    private fun stepButton(label: String, field: Int, amount: Int) = TextView(context).apply {
        text = label
        setOnClickListener {
            current.add(field, amount)
            clamp()
            refresh()
        }
    }

    /**
     * This content is rebuilt on every show, so dateText points at the latest panel, whereas the
     * library builds its wheels once, when the picker is constructed.
     */
    override fun createContent(): View {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        dateText = TextView(context)
        refresh()
        column.addView(dateText)
        val row = LinearLayout(context)
        row.addView(stepButton("-Y", Calendar.YEAR, -1))
        row.addView(stepButton("-M", Calendar.MONTH, -1))
        row.addView(stepButton("-D", Calendar.DAY_OF_MONTH, -1))
        row.addView(stepButton("+D", Calendar.DAY_OF_MONTH, 1))
        row.addView(stepButton("+M", Calendar.MONTH, 1))
        row.addView(stepButton("+Y", Calendar.YEAR, 1))
        column.addView(row)
        return column
    }

    override fun returnData(v: View?) {
        mPickerOptions.timeSelectListener?.onTimeSelect(current.time, v)
    }
}
