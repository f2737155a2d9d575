/*
 * Records one emotion code per time slot into arrays held by EmotionRecognizeStorage, so that
 * getRecord can later serialize them. create checks camera permission and the activity's
 * identifier, obtains the list, and registers the instance as the activity's emotion listener.
 * onEmotion then keeps the latest state, and each update call writes it into the slot for the
 * given time.
 */
package com.braronix.common.studylib.utils.identify

import android.Manifest
import android.app.Activity

import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionConfigStorage
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionListener
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionRecognizeIdentifier
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionState

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils

class TimedEmotionRecorder private constructor(
    private val storage: MutableList<Array<String>>,
    private val length: Int,
    private val frontFaceEnable: Boolean
) : EmotionListener {

    companion object {

        private const val DEFAULT_EMOTION = "0"

        fun create(activity: Activity?, classKey: String?, lessonKey: String?, step: Int, length: Int): TimedEmotionRecorder? {
            // A missing camera permission stops creation; in debug builds the denial is also
            // reported.
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                if (AppUtils.isAppDebug()) {
                    EmotionRecognizeIdentifier.onPermissionDenied(activity)
                }
                return null
            }

            if (!EmotionRecognizeIdentifier.hasIdentifier(activity)) {
                return null
            }

            // Null here means emotion discrimination is off for this lesson step.
            val storage = EmotionRecognizeStorage.newStorage(classKey, lessonKey, step) ?: return null

            val frontFaceEnable = EmotionConfigStorage.me.isLessonFrontFaceEnable(classKey, lessonKey)

            val instance = TimedEmotionRecorder(storage, length, frontFaceEnable)

            EmotionRecognizeIdentifier.setEmotionListener(activity, instance)

            return instance
        }

        fun enable(activity: Activity?, enable: Boolean) {
            EmotionRecognizeIdentifier.setIdentifyEnable(activity, enable)
        }
    }

    /**
     * -1 means no update has happened yet, which makes the first update start a record.
     */
    private var lastRecordTime: Int = -1

    /**
     * Written by onEmotion and read by update; it holds "1" until the first callback.
     */
    @Volatile
    private var emotionStatus: EmotionState = EmotionState("1")

    fun update(activity: Activity?, time: Int) {
        val lastTime = lastRecordTime
        // A repeated time is skipped, so consecutive calls with the same value write only once.
        if (time < 0 || lastTime == time) return

        lastRecordTime = time

        // Start a new record when the time jumps back or on the first update
        if (lastTime - time >= 2 || lastTime == -1) {
            storage.add(Array(length) { DEFAULT_EMOTION })
        }

        with(storage.last()) {
            // A slot is filled only while it still holds "0", so the first state seen at a given
            // time wins. Times at or beyond length are ignored, though lastRecordTime still moves.
            if (time < length &&
                this[time] == DEFAULT_EMOTION) {
                this[time] = emotionStatus.get(frontFaceEnable)
            }
            if (AppUtils.isAppDebug()) {
                EmotionRecognizeIdentifier.updateEmotionView(activity, this.joinToString(""))
            }
        }
    }

    override fun onEmotion(state: EmotionState) {
        emotionStatus = state
    }
}
