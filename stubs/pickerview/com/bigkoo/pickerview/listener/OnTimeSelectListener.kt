// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview), which no registry serves: the
// callback of a time picker, told the chosen date when the user confirms.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
