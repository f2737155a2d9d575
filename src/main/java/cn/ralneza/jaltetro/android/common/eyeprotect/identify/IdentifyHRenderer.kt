/*
 * Renders camera frames on the GL thread. Each frame, the camera's OES texture is converted to a
 * 2D texture and passed to an effect tool that runs face algorithms and reports results to
 * IBefFace callbacks. The tool is created in every onSurfaceCreated, which replays the stored task
 * keys, callbacks and front-face degree, so settings made before the GL surface exists still take
 * effect. onDrawFrame works only while the camera is not changing, not paused and available. It
 * updates the texture, picks a rotation from the orientation sensor or device overrides, converts
 * and processes the frame, then pushes face data. The orientation sensor starts in the constructor
 * and stops in destroy().
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.identify

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.Size

import cn.ralneza.android.core.base.util.DevicesUtil
import cn.ralneza.android.core.base.util.gl.OesTo2DFilter
import cn.ralneza.android.core.base.util.gl.orientationMap

import com.blankj.utilcode.util.LogUtils
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.bytedance.utils.OrientationSensor
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import com.braronix.library_camera.face.duet.EffectToolInterface
import com.braronix.library_camera.face.duet.HemeraEffectTool

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class IdentifyHRenderer(val context: Context) : GLSurfaceView.Renderer {


    /**
     * Stays 0 in this class and is passed as the orientation to adjustTextureBuffer.
     */
    private var mCameraOrientation = 0

    /**
     * Whether is changing camera
     */
    private var mCameraChanging = true

    /**
     * Whether the camera is available
     */
    var isCameraAvailable = false

    /**
     * Camera texture
     */
    var surfaceTexture: SurfaceTexture? = null

    /**
     * Camera texture ID
     */
    var surfaceTextureID = -1

    /**
     * Whether it has been paused
     */
    var isPaused = false
    var previewWidth = 0
    var previewHeight = 0
    private val oesTo2DFilter = OesTo2DFilter()
    private var mEffectHelper: EffectToolInterface? = null
    private val mTaskKeys = mutableSetOf<TaskKey>()
    private val mResultCallbacks = mutableListOf<IBefFace>()
    private var mDstTexture = -1  //特效处理完成后的，生成的纹理ID
    /**
     * Front camera detection rotation angle
     */
    private var frontFaceDetectDegree: Int?=null

    init {
        // 初始化陀螺仪
        OrientationSensor.start(context)
    }

    override fun onDrawFrame(gl: GL10?) {
        // These checks return before updateTexImage, so no camera frame is latched while paused or
        // switching cameras.
        if (mCameraChanging || isPaused) return
        if (!isCameraAvailable) return

        // 切换画面为另一个纹理
        surfaceTexture?.updateTexImage()
        mEffectHelper?.setCameraPosition(true)

        // Device checks override the sensor: desktop study devices use 270 and BlueBerry devices
        // use 90; if both match, 90 wins because it is checked last.
        var rotationDegree = OrientationSensor.getOrientationRotation()
        if (DevicesUtil.isDesktopStudyDevices()) {
            //学习机陀螺仪
            rotationDegree = 270
        }
        if (DevicesUtil.isBlueBerryDevices()) {
            rotationDegree = 90
        }

        // 若需要在 GPU 上对图片进行缩放，此处需要修改成对应宽高值。
        val size = widthHeightConvert(rotationDegree, Size(previewWidth,previewHeight))
        // 摄像头 OES 纹理转换为 2D 纹理
        oesTo2DFilter.setFrontCamera(true)
        // The size comes from widthHeightConvert: a 1280x720 preview at rotation 0 or 180 gives a
        // 720x1280 output, while at 90 or 270 it stays 1280x720.
        oesTo2DFilter.cameraOrientation = orientationMap(rotationDegree)
        surfaceTexture?.let {
            mDstTexture = oesTo2DFilter.onDrawFrame(it, size.width, size.height)
        }

        //GPU SDK
        mDstTexture = mEffectHelper?.processOesTexture(mDstTexture, size.width, size.height, 0, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_90,true,null)?: -1

        // mDstTexture is -1 when no effect tool exists, and no face data is pushed in that case.
        val hemeraEffectTool = getHemeraEffectTool()

        hemeraEffectTool?.pushFaceData()
    }


    /**
     * Swaps width and height only for 0 and 180; 90, 270, -1 and any other value keep the size as
     * given.
     */
    fun widthHeightConvert(rotationDegree: Int, sizer: Size): Size {
        return when (rotationDegree) {
            90, 270 -> Size(sizer.width, sizer.height)
            -1 -> Size(sizer.width, sizer.height)
            180 -> Size(sizer.height, sizer.width)
            0 -> Size(sizer.height, sizer.width)
            else -> Size(sizer.width, sizer.height)
        }
    }


    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        if (isPaused) return
        mEffectHelper?.onSurfaceChanged(width, height)
    }

    /**
     * mEffectHelper stays null until the GL surface exists, and every other helper-based call before
     * that is a no-op.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // Releases a tool left from an earlier surface before creating the new one, so only one
        // tool is active.
        mEffectHelper?.release()
        mEffectHelper = getEffectTool()
        mEffectHelper?.init(context)


        mEffectHelper?.setEffectOn(true)
        // Replays tasks and callbacks that were added before this surface existed or while a
        // previous tool was in use.
        for (taskKey in mTaskKeys) {
            mEffectHelper?.addAlgorithmTask(taskKey, true)
        }
        for (callBack in mResultCallbacks) {
            mEffectHelper?.addResultCallback(callBack)
        }

        frontFaceDetectDegree?.let {
            mEffectHelper?.setFrontFaceDetectDegree(it)
        }


        // Compiles the filter program on the GL thread; onDrawFrame relies on it being ready.
        oesTo2DFilter.createProgram()
    }

    /**
     * Set image size
     */
    fun setImageSize(mPreviewWidth: Int, mPreviewHeight: Int) {
        // Has no effect until onSurfaceCreated has created the tool.
        mEffectHelper?.setImageSize(mPreviewWidth, mPreviewHeight)
    }


    /**
     * Adjust the position of the image
     */
    fun adjustTextureBuffer() {
        mEffectHelper?.adjustTextureBuffer(mCameraOrientation, true, false)
    }

    /**
     * Release renderer resources
     */
    fun destroy() {
        mEffectHelper?.release()
        OrientationSensor.stop()
    }

    /**
     * While true, onDrawFrame returns without drawing.
     */
    fun setCameraChange(flag: Boolean) {
        mCameraChanging = flag
    }

    /**
     * 设置 帧监测的 角度
     */
    fun setFrontFaceDetectDegree(frontFaceDetectDegree: Int) {
        // Stored only; it reaches the tool in onSurfaceCreated, so a call made after that applies
        // only on the next surface creation.
        this.frontFaceDetectDegree = frontFaceDetectDegree
    }


    /**
     * 添加算法任务检测 和 算法结果监测
     */
    fun addResultCallback(taskKeys: Set<TaskKey>, callBack: IBefFace) {
        // Called before onSurfaceCreated, the tasks and the callback are applied once the surface is created.
        mTaskKeys.addAll(taskKeys)
        // Stored for replay in onSurfaceCreated, and also applied at once when a tool already
        // exists.
        mResultCallbacks.add(callBack)
        for (taskKey in taskKeys) {
            mEffectHelper?.addAlgorithmTask(taskKey, true)
        }
        mEffectHelper?.addResultCallback(callBack)
    }

    private fun getEffectTool(): EffectToolInterface? {
        return HemeraEffectTool();
    }


    /**
     * Returns the current tool as a HemeraEffectTool, or null when none has been created yet.
     */
    private fun getHemeraEffectTool(): HemeraEffectTool? {
        var hemeraEffectTool: HemeraEffectTool?=null;
        if (mEffectHelper!=null){
            try {
                hemeraEffectTool = mEffectHelper as HemeraEffectTool?
            }catch (e:Exception){
                LogUtils.d(e.message)
            }
        }

        return hemeraEffectTool;
    }


}
