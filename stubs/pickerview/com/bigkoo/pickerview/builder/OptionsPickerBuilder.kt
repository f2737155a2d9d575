// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview), which no registry serves: collects
// the settings of a options picker and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(context: Context, listener: OnOptionsSelectListener?) {
    private val options = PickerOptions(context).also { it.optionsSelectListener = listener }

    fun setTitleText(text: String?) = apply { options.textContentTitle = text ?: "" }

    fun setTitleColor(color: Int) = apply { options.textColorTitle = color }

    fun setTitleSize(size: Int) = apply { options.textSizeTitle = size }

    fun setSubCalSize(size: Int) = apply { options.textSizeSubmitCancel = size }

    /**
     * A null text is kept as empty and shows a blank button here, whereas the library shows its
     * own default submit label for null or empty text.
     */
    fun setSubmitText(text: String?) = apply { options.textContentConfirm = text ?: "" }

    fun setCancelText(text: String?) = apply { options.textContentCancel = text ?: "" }

    fun setSubmitColor(color: Int) = apply { options.textColorConfirm = color }

    fun setCancelColor(color: Int) = apply { options.textColorCancel = color }

    fun setTitleBgColor(color: Int) = apply { options.bgColorTitle = color }

    fun setDecorView(decorView: ViewGroup?) = apply { options.decorView = decorView }

    fun <T> build() = OptionsPickerView<T>(options)
}
