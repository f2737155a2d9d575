/*
 * Plugs emotion recognition into the Identifier framework for one Activity. It requests the
 * FACE_106 and FACE_ATTR tasks, converts each onEmotion callback into an EmotionState, and
 * forwards it to an EmotionListener. Every instance adds itself to a static list when created and
 * removes itself at ON_DESTROY. Companion helpers search that list by Activity to set the
 * listener, toggle recognition through the IdentifyControlListener, or write to a debug-only
 * overlay. The Activity and Lifecycle are held through WeakReferences.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.emotion

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.ralneza.jaltetro.android.common.eyeprotect.R
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.Identifier
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyControlListener
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyListener
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.braronix.library_camera.face.bytedance.v4.algorithm.task.FaceAlgorithmTask
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import java.lang.ref.WeakReference

/**
 * @Description: 情绪识别接入画面识别 Identifier
 */
class EmotionRecognizeIdentifier private constructor(private val actRef: WeakReference<Activity>, lifecycle: WeakReference<Lifecycle>) : Identifier {

    companion object {
        /**
         * Lookups compare the referenced Activity, so an entry whose reference was cleared never
         * matches.
         */
        private val emotionIdentifierList: MutableList<EmotionRecognizeIdentifier> = mutableListOf()

        fun create(activity: Activity, lifecycle: Lifecycle): EmotionRecognizeIdentifier {
            return EmotionRecognizeIdentifier(WeakReference(activity), WeakReference(lifecycle))
        }

        fun hasIdentifier(activity: Activity?): Boolean {
            if (activity == null) return false
            emotionIdentifierList.forEach {
                if (it.actRef.get() == activity) {
                    return true
                }
            }
            return false
        }

        fun setEmotionListener(activity: Activity?, emotionListener: EmotionListener?) {
            if (activity == null || emotionListener == null) return
            emotionIdentifierList.forEach {
                // Only the first identifier found for the Activity gets the listener; a null
                // activity or listener is ignored.
                if (it.actRef.get() == activity) {
                    it.emotionListener = emotionListener
                    return
                }
            }
        }

        fun setIdentifyEnable(activity: Activity?, enable: Boolean) {
            if (activity == null) return
            emotionIdentifierList.forEach {
                if (it.actRef.get() == activity) {
                    // Nothing happens if setControlListener has not been called yet for this
                    // identifier.
                    it.controlListener?.enableIdentify(enable)
                    return
                }
            }
        }

        fun updateEmotionView(activity: Activity?, text: String) {
            if (activity == null) return
            // The list walk and view update both run on the UI thread. The shown text is the
            // emotion_recognize string followed by text, and the view becomes visible.
            activity.runOnUiThread {
                emotionIdentifierList.forEach {
                    if (it.actRef.get() == activity) {
                        it.emotionView?.visibility = View.VISIBLE
                        it.emotionView?.text = activity.getString(R.string.emotion_recognize) + text
                        return@runOnUiThread
                    }
                }
            }
        }

        fun onPermissionDenied(activity: Activity?) {
            // With a null activity, updateEmotionView returns at once, so the empty-string
            // fallback never reaches a view.
            updateEmotionView(activity, activity?.getString(R.string.emotion_recognize_no_camera_permission) ?: "")
        }
    }

    private var emotionListener: EmotionListener? = null

    init {
        emotionIdentifierList.add(this)

        // If the Lifecycle was already collected, no observer is added and this instance is never
        // removed from the list.
        lifecycle.get()?.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestory() {
                // Clearing emotionListener here stops later onEmotion callbacks from reaching the
                // destroyed screen's listener.
                emotionIdentifierList.remove(this@EmotionRecognizeIdentifier)
                emotionListener = null
            }

        })
    }

    private var controlListener: IdentifyControlListener? = null

    private val identifyListener = object : IdentifyListener {
        override fun onEyeDists(eyeDists: List<Float>?) {
            super.onEyeDists(eyeDists)
        }

        override fun onEmotion(emotion: Int, hasFace: Boolean, frontFace: Boolean) {
            // frontFace passes through unchanged; only the emotion value is converted.
            emotionListener?.onEmotion(EmotionState(convertEmotion(emotion, hasFace), frontFace = frontFace))
        }

        override fun permissionDenied() {
            JoJoLogger.d("情绪识别：相机未授权")
        }
    }

    fun convertEmotion(emotion: Int, hasFace: Boolean): String {
        // No face gives "1"; otherwise the code is shifted by two, e.g. emotion 0 gives "2" and
        // emotion 3 gives "5".
        if (!hasFace) {
            return 1.toString()
        }

        return (emotion + 2).toString()
    }

    override fun setControlListener(listener: IdentifyControlListener) {
        this.controlListener = listener
    }

    override fun getIdentifyListener(): IdentifyListener {
        return identifyListener
    }

    override fun getTaskKeys(): Set<TaskKey> {
        return setOf(
            FaceAlgorithmTask.FACE_106,
            FaceAlgorithmTask.FACE_ATTR
        )
    }

    override fun onAddToWindow(baseView: ViewGroup?) {
        // Outside debug builds the overlay is never attached, though updateEmotionView can still
        // create it lazily.
        if (!AppUtils.isAppDebug()) {
            return
        }
        if (baseView == null) return
        // The overlay is null once the Activity has been collected.
        val emotionView = this.emotionView ?: return
        baseView.addView(emotionView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private val emotionView: TextView? by lazy {
        // Built once on first access and hidden until updateEmotionView shows it. If the Activity
        // is gone at that moment, null is cached for good.
        val activity = actRef.get() ?: return@lazy null
        val tv = TextView(activity)
        tv.setBackgroundColor(Color.parseColor("#8A000000"))
        tv.setTextColor(Color.WHITE)
        tv.gravity = Gravity.CENTER
        tv.visibility = View.GONE
        tv.setPadding(SizeUtils.dp2px(80f), 0, SizeUtils.dp2px(20f), 0)
        tv
    }

}
