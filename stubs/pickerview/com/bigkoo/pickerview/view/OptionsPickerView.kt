// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview), which no registry serves: a
// one-column options picker. Each option is a row; tapping a row selects it, submit reports it.
package com.bigkoo.pickerview.view

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions

class OptionsPickerView<T>(options: PickerOptions) : BasePickerView(options) {
    private val items = ArrayList<T>()
    private var selected = 0

    fun setPicker(optionsItems: List<T>?) {
        items.clear()
        if (optionsItems != null) items.addAll(optionsItems)
        if (selected >= items.size) selected = 0
    }

    fun setSelectOptions(option1: Int) {
        selected = option1
    }

    override fun createContent(): View {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        items.forEachIndexed { index, item ->
            list.addView(TextView(context).apply {
                // Rows show toString() here, whereas the library's wheel shows getPickerViewText()
                // for items that implement IPickerViewData.
                text = item.toString()
                setTextColor(if (index == selected) Color.BLACK else Color.GRAY)
                setOnClickListener {
                    selected = index
                    for (j in 0 until list.childCount) {
                        (list.getChildAt(j) as TextView).setTextColor(if (j == selected) Color.BLACK else Color.GRAY)
                    }
                }
            })
        }
        return list
    }

    override fun returnData(v: View?) {
        if (selected < items.size) {
            mPickerOptions.optionsSelectListener?.onOptionsSelect(selected, 0, 0, v)
        }
    }
}
