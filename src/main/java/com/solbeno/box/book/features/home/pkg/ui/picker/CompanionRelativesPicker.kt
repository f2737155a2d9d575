/*
 * Shows a one-column picker of three relation labels (father, mother, self) loaded from string
 * resources, built lazily on the first show(). The wheel starts on the label equal to
 * selectedText, if any. On confirm, the label at the chosen index is reported as text to the
 * optional callback.
 */
package com.solbeno.box.book.features.home.pkg.ui.picker

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.solbeno.box.book.features.home.pkg.R

class CompanionRelativesPicker(
    private val activity: ComponentActivity,
    private val selectedText: String?,
    private val callback: Callback? = null,
) {
    interface Callback {
        /**
         * 获取到选中的陪护人关系文本
         */
        fun onSelectText(text: String)
    }

    /**
     * List order fixes the indices shared by selectedIndex and the select listener: 0 is father, 1
     * is mother, 2 is self.
     */
    private val optionList: List<String> by lazy {
        listOf(
            activity.getString(R.string.feat_home_companion_relatives_father),
            activity.getString(R.string.feat_home_companion_relatives_mother),
            activity.getString(R.string.feat_home_companion_relatives_self)
        )
    }


    /**
     * 陪护人关系选择器
     */
    private val genderPicker: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(activity, onOptionsSelectListener())
            .setTitleColor(ContextCompat.getColor(activity, R.color.home_color_2B323C))
            .setTitleText(activity.getString(R.string.feat_home_companion_relatives))
            .setTitleSize(18)
            .setSubCalSize(16)
            .setSubmitText(PickerUtils.obtainSubmitText(activity))
            .setCancelText(PickerUtils.obtainCancelText(activity))
            .setSubmitColor(ContextCompat.getColor(activity, R.color.home_color_664314))
            .setCancelColor(ContextCompat.getColor(activity, R.color.home_color_2B323C))
            .setTitleBgColor(Color.WHITE)
            .setDecorView(activity.window.decorView.findViewById(android.R.id.content))
            .build<String>().apply {
                // When selectedText matches no label, no selection is set and the wheel stays at
                // its default position.
                selectedIndex()?.let {
                    setSelectOptions(it)
                }
                setPicker(optionList)
            }
    }

    /**
     * 显示选择器
     */
    fun show() {
        genderPicker.show()
    }

    private fun onOptionsSelectListener(): OnOptionsSelectListener =
        OnOptionsSelectListener { options1, option2, options3, v ->
            val text = optionList[options1]
            callback?.onSelectText(text)
        }

    /**
     * 获取当前选中的索引
     */
    private fun selectedIndex(): Int? {
        if (selectedText.isNullOrEmpty()) {
            return null
        }

        // Matching is on exact text, so a label saved in another language or with different
        // spacing yields -1 and therefore no preselection.
        val index = optionList.indexOf(selectedText)
        if (index >= 0 && index < optionList.size) {
            return index
        }
        return null
    }

}
