/*
 * Shows the result of a wrong-answer elimination round. This LinearLayout inflates its layout into
 * itself and shows right and wrong counts with an accuracy percentage. It switches the icon,
 * message and buttons depending on whether any errors remain. Taps go to the onEliminate and
 * onBackReport callbacks, and both the report button and the back image lead to onBackReport.
 */
package com.braronix.common.studylib.widget.endview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener

import com.blankj.utilcode.util.ConvertUtils

import com.braronix.common.studylib.R

class PlayEndEliminateWrongView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are read at tap time, so the host may set or replace them any time after
     * construction. While a callback is null, its taps do nothing.
     */
    var onEliminate: ((View) -> Unit)? = null
    var onBackReport: ((View) -> Unit)? = null

    init {
        View.inflate(context, R.layout.common_study_end_eliminate_wrong_view, this)

        val endReplay = findViewById<AppCompatTextView>(R.id.end_replay)
        endReplay.setOnSingleClickListener {
            onEliminate?.invoke(it)
        }
        val endReport = findViewById<AppCompatTextView>(R.id.end_report)
        endReport.setOnSingleClickListener {
            onBackReport?.invoke(it)
        }

        val eliminateBack = findViewById<ImageView>(R.id.eliminate_back)
        eliminateBack.setOnSingleClickListener {
            onBackReport?.invoke(it)
        }

        // Clips the button background to a rounded rectangle whose 20dp corner radius is converted
        // to pixels.
        findViewById<View>(R.id.study_center_button_bg)
            .outlineProvider = RoundRectOutlineProvider(ConvertUtils.dp2px(20f).toFloat())
        findViewById<View>(R.id.study_center_button_bg).clipToOutline = true

    }

    fun setStudyData(correctCount: Int, errorCount: Int) {
        findViewById<TextView>(R.id.study_center_text_success_number).text = correctCount.toString()
        findViewById<TextView>(R.id.study_center_text_error_number).text = errorCount.toString()

        findViewById<TextView>(R.id.study_center_text_accuracy_number).text =
            getAccuracy(correctCount, errorCount).toString()

        // When any errors remain, the replay button stays visible and the placeholder line turns
        // INVISIBLE, so it still holds its space. With no errors, both are GONE and the report
        // button takes the dark background.
        if (errorCount > 0) {
            findViewById<TextView>(R.id.study_center_wrong_text).text =
                resources.getString(R.string.public_there_are_mistakes_to_be_eliminated_1)

            findViewById<ImageView>(R.id.study_center_icon)
                .setImageResource(R.drawable.common_study_end_wrong_bad)

            findViewById<AppCompatTextView>(R.id.end_report).setBackgroundResource(R.drawable.common_study_end_wrong_report_light_bg)
            findViewById<AppCompatTextView>(R.id.end_replay).visibility = VISIBLE
            findViewById<View>(R.id.end_btn_placeholder_line).visibility = INVISIBLE
        } else {
            findViewById<TextView>(R.id.study_center_wrong_text).text =
                resources.getString(R.string.public_congratulations_on_your_success_in_eliminating_errors)

            findViewById<ImageView>(R.id.study_center_icon)
                .setImageResource(R.drawable.common_study_end_wrong_good)

            findViewById<AppCompatTextView>(R.id.end_report).setBackgroundResource(R.drawable.common_study_end_report_wrong_dark_bg)
            findViewById<AppCompatTextView>(R.id.end_replay).visibility = GONE
            findViewById<View>(R.id.end_btn_placeholder_line).visibility = GONE
        }
    }

    private fun getAccuracy(correctCount: Int, errorCount: Int): Int {
        // With zero errors the method returns 100 directly, which also avoids dividing by zero
        // when both counts are 0. Otherwise integer division truncates: 2 right and 1 wrong gives
        // 200 / 3 = 66.
        if (errorCount == 0) {
            return 100;
        }
        return correctCount * 100 / (correctCount + errorCount)
    }

    inner class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline covers the view's full width and height at the time it is requested,
            // with the same radius on every corner.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }

    }

}
