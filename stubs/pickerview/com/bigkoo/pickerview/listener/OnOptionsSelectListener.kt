// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview), which no registry serves: the
// callback of an options picker, told the chosen indexes of the three columns when the user confirms.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
