/*
 * Guards study routes against low disk space. onRouterInterceptor matches a route against two
 * study prefixes. When app storage is below about 500 MB or the config switch is on, it shows this
 * single-button warning, logs a click event and returns true. init fills in the title, the button
 * and the content, coloring each 500MB in the content text.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoCustomDialog
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.pkg.R

class DiskSpaceDialog(context: Context) : JoJoCustomDialog(context) {

    companion object {
        private const val MIN_SIZE_1024 = 500 * 1024 * 1024L
        private const val MIN_SIZE_1000 = 500 * 1000 * 1000L

        /**
         * The threshold is 524,288,000 bytes on API 24 and below and 500,000,000 bytes above it.
         */
        private val MIN_SIZE = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            MIN_SIZE_1024
        } else {
            MIN_SIZE_1000
        }

        private const val REPLACE_STR = "500MB"

        private const val ROUTER_PREFIX = "box-router://com.solbeno.box.book/study/router?"
        private const val ROUTER_PREFIX2 = "box-router://com.solbeno.box.book/study_step/container-router?"

        private fun buriedDiskFree() {
            BuriedPoint.marker.setClick(SensorDataProvider.addElementName("内存不足告警"))
        }

        /**
         * True means space is short: the free bytes of the app's internal files directory are
         * below MIN_SIZE.
         */
        fun checkDiskFreeSpace(): Boolean {
            return Utils.getApp().filesDir.freeSpace < MIN_SIZE
        }

        fun checkRouterIsStudy(routerString: String): Boolean {
            return routerString.startsWith(ROUTER_PREFIX) || routerString.startsWith(ROUTER_PREFIX2)
        }

        fun showDialog(context: Context) {
            // Both callbacks are empty, so this dialog adds no action of its own to either button.
            DiskSpaceDialog(context).setClickCallBack(object : JoJoCustomDialog.CustomDialogCallBack {
                override fun clickCancel() {
                }

                override fun clickYes() {
                }
            }).show()
        }

        fun onRouterInterceptor(context: Context, routerString: String): Boolean {
            val result = if (checkRouterIsStudy(routerString)) {
                // With isMemoryFullSwitch true, any study route shows the warning even when space
                // is sufficient; non-study routes always return false.
                if (checkDiskFreeSpace() || CommonConfigStorage.isMemoryFullSwitch) {
                    showDialog(context)
                    buriedDiskFree()
                    true
                } else {
                    false
                }
            } else {
                false
            }
            return result
        }

        fun spannableString(originalText: String, replaceStr: String, replaceColor: Int): CharSequence {
            // An empty replaceStr must return early, since indexOf with an empty string matches at
            // startIndex every time and the loop would never end.
            if (StringUtils.isEmpty(originalText) || StringUtils.isEmpty(replaceStr)) {
                return originalText
            }

            val spannableString = SpannableString(originalText)
            val length = replaceStr.length
            var startIndex = 0

            val ranges = mutableListOf<Pair<Int, Int>>()

            // Matches are collected without overlap because each search resumes at the previous
            // match's end. For "Need 500MB, 500MB" and "500MB", the ranges are 5..10 and 12..17.
            while (true) {
                val index = originalText.indexOf(replaceStr, startIndex)
                if (index == -1) {
                    break
                }
                ranges.add(index to index + length)
                startIndex = index + length
            }

            for ((start, end) in ranges) {
                spannableString.setSpan(ForegroundColorSpan(replaceColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannableString
        }
    }

    override fun init() {
        setSingleButton(true)
        setCustomTitle(context.getString(R.string.feat_home_insufficient_strorage_space_title))
        setContentGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        setButtonYesContent(context.getString(R.string.me_clear_cache_confirm))

        super.init()

        val content = context.getString(R.string.feat_home_insufficient_strorage_space_content)
        // Content is set after super.init() and replaces the text view's text with the colored
        // span; findViewById!! throws if the layout lacks jojo_custom_dialog_tv.
        val spannableString = spannableString(content, REPLACE_STR, ContextCompat.getColor(context, com.braronix.commonres.R.color.common_story_notify_text_orange))
        findViewById<TextView>(R.id.jojo_custom_dialog_tv)!!.text = spannableString
    }

}
