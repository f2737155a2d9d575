/*
 * Shows a lesson step's filing information, a name and an internet number read from
 * LessonDataStorage, as a bottom toast built from a custom BorderTextView. show checks the stored
 * data, builds the view through createCustomToastView and posts the toast to the main looper after
 * a delay.
 */
package com.braronix.common.studylib.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseLessonPutOnRecordInfo
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import com.blankj.utilcode.util.ToastUtils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.widget.BorderTextView

object PlateNumUtils {

    fun show(context: Context, lessonKey: String, step: Int) {
        val storageBean = LessonDataStorage.me.getLessonStepInfo(lessonKey, step)
        val putOnRecordInfo = storageBean?.lessonStep?.putOnRecordInfo
        // Nothing is shown when the record is missing or both fields are empty; one filled field
        // is enough.
        if(null == putOnRecordInfo || (TextUtils.isEmpty(putOnRecordInfo.name) && TextUtils.isEmpty(putOnRecordInfo.internetNum))){
            JoJoLogger.i("plate number info is empty:lessonKey=${lessonKey},step=${step}")
            return
        }

        // The catch covers building the view and posting; code inside the delayed runnable runs
        // later, outside it.
        try {
            createCustomToastView(context, putOnRecordInfo)?.apply {
                Handler(Looper.getMainLooper()).postDelayed({
                    ToastUtils.getDefaultMaker().let {
                        it.setGravity(
                            Gravity.BOTTOM,
                            0,
                            context.resources.getDimension(R.dimen.base_sw_dp_24).toInt()
                        )
                        it.setDurationIsLong(true)
                        it.show(this)
                        // The shared default maker's gravity and long duration are reset right
                        // after showing, so later toasts from it are not placed at the bottom or
                        // kept long.
                        it.setGravity(-1, -1, -1)
                        it.setDurationIsLong(false)
                    }
                }, 800)
            }
        }catch (e: Exception){
            JoJoLogger.i("show plate number toast failure：${lessonKey},step=${step},err:=${e}")
        }
    }

    private fun createCustomToastView(context: Context, putOnRecordInfo: CourseLessonPutOnRecordInfo?): View? {
        return putOnRecordInfo?.run {
            BorderTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.base_sw_dp_12))
                setTextColor(ContextCompat.getColor(context, R.color.color_60_2B323C))
                gravity = Gravity.CENTER
                // Name and internet number go on two lines; a null field becomes empty, e.g. name
                // only gives the name followed by an empty second line.
                text = StringBuilder().append(name ?: "").append('\n').append(internetNum ?: "").toString()
            }
        }
    }
}
