/*
 * Shows a picker of female and male labels and converts between those labels and integer codes,
 * where 1 is male and 2 is female. The sexInt passed in picks the starting wheel position, and the
 * lazily built picker appears on show(). On confirm, the chosen label is turned back into a code
 * and given to the optional callback.
 */
package com.solbeno.box.book.features.home.pkg.ui.picker

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.solbeno.box.book.features.home.pkg.R

/**
 * 选择性别
 */
class GenderPicker(
    private val activity: ComponentActivity,
    private val sexInt: Int?,
    private val callback: Callback? = null,
) {
    interface Callback {

        /**
         * 获取到选中的性别（1 男，2 女，0 未指定）
         */
        fun onSelectText(intSex: Int)
    }

    /**
     * The lazy body runs only on first access, after the constructor has set maleText and
     * femaleText below, so both are loaded by then. Index 0 is female and index 1 is male.
     */
    private val optionList: List<String> by lazy {
        listOf(femaleText, maleText)
    }

    private val maleText = activity.getString(R.string.feat_home_gender_male)

    private val femaleText = activity.getString(R.string.feat_home_gender_female)

    /**
     * 性别选择器
     */
    private val genderPicker: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(activity, onOptionsSelectListener())
            .setTitleColor(ContextCompat.getColor(activity, R.color.home_color_2B323C))
            .setTitleText(activity.getString(R.string.feat_home_select_gender))
            .setTitleSize(18)
            .setSubCalSize(16)
            .setSubmitText(PickerUtils.obtainSubmitText(activity))
            .setCancelText(PickerUtils.obtainCancelText(activity))
            .setSubmitColor(ContextCompat.getColor(activity, R.color.home_color_664314))
            .setCancelColor(ContextCompat.getColor(activity, R.color.home_color_2B323C))
            .setTitleBgColor(Color.WHITE)
            .setDecorView(activity.window.decorView.findViewById(android.R.id.content))
            .build<String>().apply {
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
            callback?.onSelectText(convertSexToInt(text))
        }

    /**
     * 获取当前选中的索引
     */
    private fun selectedIndex(): Int? {
        // Example: sexInt 1 maps to maleText and then to index 1; null, 0 or any other value gives
        // null, so no option is preselected.
        val text = when (sexInt) {
            2 -> femaleText
            1 -> maleText
            else -> null
        }

        if (text.isNullOrEmpty()) {
            return null
        }

        val index = optionList.indexOf(text)
        if (index >= 0 && index < optionList.size) {
            return index
        }
        return null
    }

    /**
     * 性别文本转成性别int类型
     */
    private fun convertSexToInt(sexValue: String): Int {
        // Labels are loaded again from the same resources, so they equal the entries of
        // optionList. Example: picking index 0 yields femaleText, which is reported as 2.
        return when (sexValue) {
            activity.getString(R.string.feat_home_gender_male) -> 1
            activity.getString(R.string.feat_home_gender_female) -> 2
            else -> 0
        }
    }
}
