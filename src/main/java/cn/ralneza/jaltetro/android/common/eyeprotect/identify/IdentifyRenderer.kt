/*
 * Drives a face-effect helper from a GLSurfaceView so that camera frames are analysed for face
 * results. Creating the surface copies resources from assets and replaces any previous helper with
 * a fresh one. Each drawn frame then pulls the latest camera image and passes it, with the device
 * orientation, to the helper. Frames are skipped while the camera is changing, paused or
 * unavailable. Calls made before the helper exists, such as addResultCallback, do nothing.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.identify

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.ResourceUtils
import com.bytedance.labcv.effectsdk.BefFaceInfo
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.face.bytedance.utils.OrientationSensor
import com.braronix.library_camera.face.bytedance.v4.EffectHelper
import com.braronix.library_camera.face.bytedance.v4.algorithm.AlgorithmInterface
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import com.braronix.library_camera.face.bytedance.v4.effect.EffectManager
import com.braronix.library_camera.face.bytedance.v4.effect.EffectResourceHelper
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class IdentifyRenderer(val context: Context) : GLSurfaceView.Renderer {
    private var mEffectHelper: EffectHelper? = null
    private var mDstTexture: Int? = -1
    private var mCameraOrientation = 0
    var surfaceTexture: SurfaceTexture? = null
    var surfaceTextureID: Int = -1
    var previewWidth = 0
    var previewHeight = 0

    /**
     * This starts true, so no frame is processed until setCameraChange(false) is called.
     */
    private var mCameraChanging = true
    var isCameraAvailable = false
    var isPaused = false

    init {
        // The orientation sensor started here is stopped only by destroy.
        OrientationSensor.start(context)
    }

    fun setCameraChange(flag: Boolean) {
        mCameraChanging = flag
    }

    override fun onDrawFrame(gl: GL10?) {
        // 相机切换中或暂停时不处理
        if(mCameraChanging||isPaused) return
        if (!isCameraAvailable) {
            return
        }

        //更新预览帧
        surfaceTexture?.updateTexImage()
        mEffectHelper?.setCameraPosition(true)
        //使用orientation进行检测
        mDstTexture = mEffectHelper?.processTexture(surfaceTextureID,
            BytedEffectConstants.TextureFormat.Texture_Oes,
            previewWidth,
            previewHeight,
            0,
            true,
            OrientationSensor.getOrientation(),
            surfaceTexture?.timestamp ?: System.currentTimeMillis()
        )
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        if (isPaused) return
        mEffectHelper?.onSurfaceChanged(width, height)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        //拷贝资源
        ResourceUtils.copyFileFromAssets(
            "resource",
            EffectResourceHelper.FACE_LICENSE_CACHE
        )
        try {
            // A surface can be created again, so the old helper is destroyed before its
            // replacement is made. Exceptions are logged rather than thrown to the GL thread.
            mEffectHelper?.destroy()
            EffectHelper(context.applicationContext, EffectManager.EffectType.PREVIEW)
                .also { mEffectHelper = it }
                .init()
            mEffectHelper?.recoverStatus()
        }catch (ex:Exception){
            JoJoLogger.e("护眼模式", ex)
        }

    }


    fun setImageSize(width: Int, height: Int) {
        mEffectHelper?.setImageSize(width, height)
    }

    fun adjustTextureBuffer() {
        mEffectHelper?.adjustTextureBuffer(mCameraOrientation, true, false)
    }

    fun destroy() {
        // The helper is destroyed first, and then the shared orientation sensor from init is
        // stopped.
        mEffectHelper?.destroy()
        OrientationSensor.stop()
    }

    /**
     * 设置算法模块
     */
    fun addResultCallback(
        taskKeys: Set<TaskKey>,
        callBack:AlgorithmInterface.ResultCallback<BefFaceInfo>
    ) {
        // Each task key is registered as enabled before the callback is added. When the helper
        // does not exist yet, nothing is registered.
        for (taskKey in taskKeys) {
            mEffectHelper?.addAlgorithmTask(taskKey,true)
        }
        mEffectHelper?.addResultCallback(callBack)
    }
}
