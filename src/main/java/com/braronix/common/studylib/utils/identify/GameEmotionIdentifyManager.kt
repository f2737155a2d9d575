/*
 * Serves game requests to switch emotion identification on or off and to read the current emotion,
 * always replying with GameIdentifyConfig response strings. enableEmotionIdentify checks the
 * config and camera permission, initializes through init until that succeeds, and then passes the
 * on/off flag to GameEmotionRecorder.enable. fetchCurrentEmotion reads from the recorder that init
 * created.
 */
package com.braronix.common.studylib.utils.identify

import android.Manifest

import androidx.appcompat.app.AppCompatActivity

import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionRecognizeIdentifier
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyManager

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.bridge.GameIdentifyConfig

class GameEmotionIdentifyManager(val mActivity: AppCompatActivity) {

    /**
     * This is set only once a recorder exists; while it is false, each enableEmotionIdentify call
     * runs init again.
     */
    @Volatile
    private var hasInit = false

    private var emotionRecord: GameEmotionRecorder? = null

    /**
     * Registers an emotion identifier on the activity's lifecycle, then creates the recorder. It
     * returns false when GameEmotionRecorder.create gives null, which leaves hasInit false.
     */
    private fun init(classKey: String?, lessonKey: String?, activity: AppCompatActivity): Boolean {
        if (hasInit) {
            return true
        }
        IdentifyManager.builder(mActivity, mActivity.lifecycle).apply {
            add(EmotionRecognizeIdentifier.create(mActivity, mActivity.lifecycle))
        }.register()
        if (emotionRecord == null) {
            emotionRecord = GameEmotionRecorder.create(activity, classKey, lessonKey)
            hasInit = emotionRecord != null
        }
        return hasInit
    }

    fun enableEmotionIdentify(config: GameIdentifyConfig?): String {
        // A null config or lesson info fails before any permission check or initialization.
        if (config == null || config.lessonInfo == null) {
            return GameIdentifyConfig.createFailureResponse(Utils.getApp().getString(R.string.config_params_error))
        }

        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            return GameIdentifyConfig.createFailureResponse(Utils.getApp().getString(R.string.no_camera_permission))
        }

        // The first call initializes first; every successful call then switches identification on
        // or off as config.enableIdentify() asks.
        if (!hasInit) {
            if (!init(config.lessonInfo.classKey, config.lessonInfo.lessonKey, mActivity)) {
                return GameIdentifyConfig.createFailureResponse(Utils.getApp().getString(R.string.init_emotion_identify_failure))
            }
        }
        GameEmotionRecorder.enable(mActivity, config.enableIdentify())
        return GameIdentifyConfig.createSuccessResponse(
            if (config.enableIdentify())
                Utils.getApp().getString(R.string.open_success)
            else
                Utils.getApp().getString(R.string.close_success)
        )
    }

    fun fetchCurrentEmotion(): String {
        // Before init succeeds there is no recorder, so the reply carries "1".
        val emotion = emotionRecord?.emotion ?: "1"
        return GameIdentifyConfig.createEmotionResponse(emotion)
    }
}
