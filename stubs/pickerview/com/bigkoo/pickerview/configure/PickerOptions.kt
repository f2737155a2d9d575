// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview), which no registry serves: the
// settings a builder collects and hands to its picker view.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerOptions(val context: Context) {
    var timeSelectListener: OnTimeSelectListener? = null
    var optionsSelectListener: OnOptionsSelectListener? = null
    var textContentTitle: String = ""
    var textContentConfirm: String = "OK"
    var textContentCancel: String = "Cancel"
    var textColorTitle: Int = 0xFF000000.toInt()
    var textColorConfirm: Int = 0xFF000000.toInt()
    var textColorCancel: Int = 0xFF000000.toInt()
    var bgColorTitle: Int = 0xFFFFFFFF.toInt()
    var textSizeTitle: Int = 18
    var textSizeSubmitCancel: Int = 17
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var decorView: ViewGroup? = null
}
