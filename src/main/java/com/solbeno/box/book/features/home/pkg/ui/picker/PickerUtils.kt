/*
 * Supplies the confirm and cancel labels for the pickers. On screens with a notch, the text is
 * left-padded with spaces so that their width roughly matches the status bar height, measured at
 * 16sp. If detection or measuring throws, the error is logged and the text is returned unchanged.
 */
package com.solbeno.box.book.features.home.pkg.ui.picker

import android.app.Activity
import android.graphics.Paint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.R
import com.ypx.imagepicker.utils.PStatusBarUtil

object PickerUtils {

    /**
     * 取消文字
     */
    fun obtainCancelText(activity: Activity): String {
        val cancelText = Utils.getApp().resources.getString(R.string.feat_home_cancel)
        return adaptNotch(activity, cancelText, 16)
    }

    /**
     * 提交文字
     */
    fun obtainSubmitText(activity: Activity): String {
        val submitText = Utils.getApp().resources.getString(R.string.feat_home_confirm)
        return adaptNotch(activity, submitText, 16)
    }


    /**
     * 适配刘海屏
     *
     * @param title    显示的文字
     * @param textSize 文字大小
     * @return 格式化后的文字
     */
    private fun adaptNotch(activity: Activity, title: String, textSize: Int): String {
        // A local copy shadows the parameter so that the loop can prepend to it.
        var title = title
        try {
            if (title.isNotEmpty() && PStatusBarUtil.hasNotchInScreen(activity)) {
                val padding = PStatusBarUtil.getStatusBarHeight(activity)
                val paint = Paint()
                paint.textSize = ConvertUtils.sp2px(textSize.toFloat()).toFloat()
                val width = paint.measureText(title[0].toString())
                // Spaces are counted by the width of the first character, not of a space: a status
                // bar of 84 px and a glyph 42 px wide give ceil(2.0) = 2 spaces.
                val size = Math.ceil((padding / width).toDouble()).toInt()
                for (i in 0 until size) {
                    title = " $title"
                }
            }
        } catch (e: Exception) {
            JoJoLogger.setTag("PickerUtils").i("文件间距设置异常：$e")
            e.printStackTrace()
        }
        return title
    }
}
