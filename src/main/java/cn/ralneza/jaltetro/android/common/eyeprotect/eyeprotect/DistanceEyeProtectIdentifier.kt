/*
 * Turns lists of eye distances, taken from 106-point face detection, into one of three distance
 * states and reacts when that state changes. analysisEyeMode classifies a list.
 * addStateChangeAction posts the state to a Handler on the main looper, where it is compared with
 * the stored faceDistanceState. Only a real change opens the warning Activity or posts an EventBus
 * event, then calls the optional EyeProjectListener. The Handler comes from the Activity passed to
 * the secondary constructor, so an instance built without one posts nothing.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect

import android.app.Activity
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.ralneza.android.core.base.util.DevicesUtil
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.Identifier
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyListener
import cn.ralneza.jaltetro.android.common.eyeprotect.listener.EyeProjectListener
import cn.ralneza.jaltetro.android.common.eyeprotect.view.EyeProtectTipActivity
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.EyesProtectStorage
import com.braronix.library_camera.face.bytedance.v4.algorithm.task.FaceAlgorithmTask
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import android.content.Intent

class DistanceEyeProtectIdentifier() : Identifier {

    companion object {
        /**
         * 判断是否开启护眼
         */
        fun isEnable(): Boolean = EyesProtectStorage.me.eyesProtectMode

        /**
         * Returns null when eye protection mode is off, so callers must handle a missing
         * identifier.
         */
        fun create(
            activity: Activity,
            lifecycle: Lifecycle
        ): DistanceEyeProtectIdentifier? {
            if (isEnable()) {
                return DistanceEyeProtectIdentifier(activity, lifecycle)
            }
            return null
        }

        /**
         * 双眼距离阈值，大于此值即为离屏幕过近
         */
        const val EYES_DIST_THRESHOLD = 280

        /**
         * 摄像头人脸丢失后状态修改的时间
         */
        const val LOST_FACE_DELAY = 1500L

        /**
         * 伸缩摄像头设备，摄像头收回需要的时间
         */
        const val RETRACTABLE_CAMERA_LOST_FACE_DELAY = 10000L

    }


    /**
     * 人脸距离监听回调，用于事件驱动执行处理方法
     */
    private val eyeDistanceListener by lazy { EyeDistanceListener(this) }

    /**
     * 人脸距离监听获取
     */
    override fun getIdentifyListener(): IdentifyListener =
        eyeDistanceListener

    /**
     * Only the FACE_106 task key is requested.
     */
    override fun getTaskKeys(): Set<TaskKey> {
        return setOf(FaceAlgorithmTask.FACE_106)
    }

    /**
     * 人脸距离状态：初始默认为没有人脸状态
     */
    private var faceDistanceState = FaceDistanceState.LOST_FACE

    private var eyeProjectListener: EyeProjectListener? = null

    /**
     * Returns this identifier through apply, so the setter can be chained after create().
     */
    fun setEyeProjectListener(eyeProjectListener: EyeProjectListener) =
        apply { this.eyeProjectListener = eyeProjectListener }

    /**
     * Built lazily from the Activity's main looper on first use. If the Activity is gone or was
     * never set, the cached value stays null for the life of this object and every post below is
     * skipped.
     */
    private val handler by lazy { weakActivity?.get()?.mainLooper?.let { Handler(it) } }

    private var weakActivity: WeakReference<Activity>? = null

    /**
     * Holds the Activity weakly and drops pending Handler work when the given lifecycle reaches
     * ON_DESTROY.
     */
    constructor(activity: Activity, lifecycle: Lifecycle) : this() {
        this.weakActivity = WeakReference(activity)
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Cancels delayed LOST_FACE and retractable-camera timers so none fire after
                // destruction.
                handler?.removeCallbacksAndMessages(null)
            }
        })
    }

    /**
     * 状态改变以后执行的事务
     */
    internal fun addStateChangeAction(state: FaceDistanceState) {
        // Each block reads and writes faceDistanceState on the Handler's looper and compares at
        // run time, not at post time.
        when (state) {
            FaceDistanceState.TOO_CLOSE -> {
                handler?.post {
                    // Repeated TOO_CLOSE results return here, so the warning Activity opens once
                    // per change into TOO_CLOSE.
                    if (state == faceDistanceState) return@post
                    // Clears any pending LOST_FACE or retractable-camera timer before the new
                    // state is applied.
                    handler?.removeCallbacksAndMessages(null)
                    faceDistanceState = FaceDistanceState.TOO_CLOSE
                    //1.打开弹框activity
                    startProtectActivity()
                    //2.触发回调
                    eyeProjectListener?.onTooClose()
                    //3.伸缩摄像头设备，需要延迟修改比较长的时间
                    if (DevicesUtil.isRetractableCameraDevices()) {
                        // Posted after the removal above, so it survives this change and fires
                        // after RETRACTABLE_CAMERA_LOST_FACE_DELAY (10000 ms).
                        retractableCameraDevicesDelayLostFace()
                    }
                }
            }
            FaceDistanceState.NORMAL -> {
                handler?.post {
                    if (state == faceDistanceState) return@post
                    handler?.removeCallbacksAndMessages(null)
                    faceDistanceState = FaceDistanceState.NORMAL
                    //1.关闭弹框
                    finishProtectActivity()
                    //2.触发回调
                    eyeProjectListener?.onNormal()

                }
            }
            // A LOST_FACE result waits LOST_FACE_DELAY (1500 ms). The timer is cleared only when
            // another posted block actually changes the state. Results equal to the current state
            // return before their removal call and leave it pending.
            FaceDistanceState.LOST_FACE -> {
                //人眼丢失后，延迟状态的更新
                handler?.postDelayed(
                    {
                        if (state == faceDistanceState) return@postDelayed
                        // Also drops duplicate timers queued by repeated lost-face results, so
                        // only the first one acts.
                        handler?.removeCallbacksAndMessages(null)
                        // Losing the face is reported to the listener as onNormal, the same as a
                        // normal distance.
                        faceDistanceState = FaceDistanceState.LOST_FACE
                        //1.关闭弹框
                        finishProtectActivity()
                        //2.触发回调
                        eyeProjectListener?.onNormal()
                    },
                    LOST_FACE_DELAY
                )
            }
        }
    }

    /**
     * 让警告Activity显示
     */
    private fun startProtectActivity() {
        val activity = weakActivity?.get() ?: return
        val intent = Intent(activity, EyeProtectTipActivity::class.java)
        activity.startActivity(intent)
        // Zero animation resources make the warning appear without a transition.
        activity.overridePendingTransition(0, 0)
    }

    /**
     * 让警告Activity隐藏
     */
    private fun finishProtectActivity() {
        // Posts the state the caller has just stored in faceDistanceState (NORMAL or LOST_FACE) to
        // the default EventBus for its subscribers.
        EventBus.getDefault().post(faceDistanceState)
    }

    /**
     * (1)伸缩摄像头设备，需要延迟修改比较长的时间
     * (2)设为正常
     */
    private fun retractableCameraDevicesDelayLostFace() {
        // This block has no equality check. After 10000 ms it forces LOST_FACE even if the face is
        // still too close, unless a state change cleared it first.
        handler?.postDelayed(
            {
                // This timer moves faceDistanceState to LOST_FACE, so a later TOO_CLOSE result
                // shows the warning again.
                handler?.removeCallbacksAndMessages(null)
                faceDistanceState = FaceDistanceState.LOST_FACE
                EventBus.getDefault().post(FaceDistanceState.LOST_FACE)
                eyeProjectListener?.onNormal()
            },
            RETRACTABLE_CAMERA_LOST_FACE_DELAY
        )
    }

    /**
     * 由人脸信息关键点106得到的双眼距离集合，进行双眼识别
     */
    internal fun analysisEyeMode(eyeDists: List<Float>?): FaceDistanceState {
        // A null or empty list means no face was found, so the result is LOST_FACE.
        if (eyeDists.isNullOrEmpty()) {
            return FaceDistanceState.LOST_FACE
        }
        //阈值
        val threshold = AppConfigStorage.me.appConfig?.eyesProtectConfig?.eyeDistThreshold
            ?: EYES_DIST_THRESHOLD
        //大于阈值即为离的太近
        val tooClose = eyeDists.filter { it > threshold }
        // One distance above the threshold is enough. With the default 280, [250f, 300f] gives
        // TOO_CLOSE and [250f, 280f] gives NORMAL, because a value equal to the threshold does not
        // count.
        return if (tooClose.isNotEmpty())
            FaceDistanceState.TOO_CLOSE
        else FaceDistanceState.NORMAL
    }

}
