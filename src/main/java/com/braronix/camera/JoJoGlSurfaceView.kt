/*
 * Shows a camera preview through OpenGL on a SurfaceView, running an EGL thread that drives a
 * renderer and, when enabled, face detection on each frame's texture. The holder callbacks steer
 * the thread: surfaceCreated builds the EGL helper and thread, surfaceChanged passes size changes
 * on, and surfaceDestroyed tears the thread down. On the first size change the renderer is built.
 * When it hands over its SurfaceTexture, a Surface and camera manager are created and initSuccess
 * fires, so startPreView does nothing before that. Display rotation and camera facing decide the
 * transform applied to the renderer.
 */
package com.braronix.camera

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.braronix.camera.bean.JoJoCameraInfoBean
import com.braronix.camera.enums.JoJoCameraFacing
import com.braronix.camera.enums.JoJoCameraStatus
import com.braronix.camera.listener.JoJoCameraListener
import com.braronix.camera.listener.JoJoGlSurfaceListener
import com.braronix.camera.log.JoJoLog
import com.braronix.camera.manager.JoJoCameraManager
import com.braronix.camera.manager.JoJoHemeraManager
import com.braronix.camera.opengl.egl.JoJoEglHelper
import com.braronix.camera.opengl.egl.JoJoEglListener
import com.braronix.camera.opengl.egl.JoJoEglThread
import com.braronix.camera.opengl.listener.JoJoGlListener
import com.braronix.camera.opengl.render.JoJoGlRender
import com.braronix.camera.opengl.render.JoJoIGlRender

import android.graphics.SurfaceTexture

import cn.ralneza.jaltetro.android.core.common.hemera.bean.FlowConfig

class JoJoGlSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    private var eglHelper: JoJoEglHelper? = null
    private var eglThread: JoJoEglThread? = null
    /**
     * Built lazily on the first onChange from the EGL thread and dropped in onDestroy.
     */
    private var glRender: JoJoIGlRender? = null
    /**
     * Null until the renderer supplies its SurfaceTexture, and again after onDestroy; calls that
     * go through it are skipped or return null meanwhile.
     */
    private var cameraManager: JoJoCameraManager? = null
    private var hemeraManager: JoJoHemeraManager? = null
    private var glSurfaceListener: JoJoGlSurfaceListener? = null
    /**
     * Wraps the renderer's SurfaceTexture and is the output target handed to the camera.
     */
    private var surface: Surface? = null

    /**
     * Kept so rotation can be recomputed for the current camera when the display or configuration
     * changes.
     */
    private var facing: JoJoCameraFacing = JoJoCameraFacing.FACING_BACK

    init {
        // Registering here lets the surface lifecycle create, resize and destroy the EGL thread.
        holder.addCallback(this)
    }

    fun setGlSurfaceListener(glSurfaceListener: JoJoGlSurfaceListener) {
        this.glSurfaceListener = glSurfaceListener
    }

    /**
     * Set when recording starts; onFrame subtracts it from the current time to log elapsed
     * seconds.
     */
    private var startRecordTime = 0L;

    /**
     * 开启预览
     */
    fun startPreView(
        facing: JoJoCameraFacing,
        width: Int,
        height: Int
    ) {
        this.facing = facing
        pWidth = width
        pHeight = height
        // When cameraManager is null the safe call skips the whole call, so surface!! is not
        // evaluated then. pWidth and pHeight only size the SurfaceTexture buffer when the camera
        // is next built in onSurface.
        cameraManager?.openCamera(surface!!, facing, width, height, 1000 * 5)
    }

    fun startRecord(
        savePath: String,
        enableAudio: Boolean = true,
        rotate: Int = 0
    ) {

    }

    fun stopRecord() {
        // recordIng is cleared only by the camera's complete or error callbacks, not here.
        cameraManager?.stopVideoRecord()
    }

    fun getStatus(): JoJoCameraStatus? {
        // Null until the camera manager exists.
        return cameraManager?.cameraStatus
    }

    /**
     * 视频录制状态
     */
    @Volatile
    private var recordIng = false

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        eglHelper = JoJoEglHelper()
        // The thread gets the holder's surface, but EGL itself is set up by the helper through the
        // listener's initEgl.
        eglThread =
            JoJoEglThread(surfaceHolder.surface, null, 0, 0).apply {
                setEglListener(object : JoJoEglListener {
                    override fun initEgl(): Boolean {
                        // Reports failure when the helper is gone.
                        return eglHelper?.initEgl(surfaceHolder.surface, null, 0, 0) ?: false
                    }

                    override fun destroyEgl() {
                        eglHelper?.destroyEgl()
                    }

                    override fun onCreate() {
                        JoJoLog.d("onCreate")
                    }

                    override fun onChange(w: Int, h: Int) {
                        JoJoLog.d("onChange $w $h")
                        // Renderer setup happens once per EGL thread lifetime; later size changes
                        // only reach glRender.onChange.
                        if (null == glRender) {
                            glRender = JoJoGlRender(context)
                            glRender?.setGlListener(object : JoJoGlListener {

                                override fun onSurface(
                                    surfaceTexture: SurfaceTexture,
                                    fboTexTureId: Int
                                ) {
                                    // While a camera exists, later onSurface calls leave it and
                                    // its Surface in place.
                                    if (null == cameraManager) {
                                        //创建surface 交给camera 服务
                                        surfaceTexture.setDefaultBufferSize(pWidth, pHeight)
                                        // The buffer was sized just above from pWidth and pHeight:
                                        // 1920 by 1080 unless startPreView ran earlier.
                                        surface = Surface(surfaceTexture)

                                        cameraManager = JoJoCameraManager(context)
                                        cameraManager?.setCameraListener(object :
                                            JoJoCameraListener {
                                            override fun onPreviewStart() {

                                            }

                                            override fun onPreviewStop() {

                                            }

                                            override fun onPreviewError(code: Int, msg: String) {

                                            }

                                            override fun onRecordStart() {
                                                // Start time and flag feed the elapsed-time log in
                                                // onFrame.
                                                startRecordTime = System.currentTimeMillis()
                                                recordIng = true
                                                JoJoLog.d("开始录制")
                                            }

                                            override fun onRecordStop() {

                                            }

                                            override fun onRecordComplete(path: String) {
                                                recordIng = false
                                                JoJoLog.d("完成录制")
                                            }

                                            override fun onRecordError(code: Int, msg: String) {
                                                recordIng = false
                                                JoJoLog.d("录制错误：$msg")
                                            }

                                            override fun onLog(tag: String, level: String, content: String) {
                                                TODO("Not yet implemented")
                                            }

                                        })
                                        // Fires once per camera build, signalling that
                                        // startPreView can now open the camera.
                                        glSurfaceListener?.initSuccess()
                                    }
                                }

                                override fun updateRotate() {
                                    updateOration(context)
                                }

                                override fun onFrame() {
                                    // Logs elapsed recording time in seconds, e.g. 2500 ms since
                                    // onRecordStart logs 2.5.
                                    if (null != cameraManager && recordIng) {
                                        val time = (System.currentTimeMillis() - startRecordTime)
                                        JoJoLog.d("录制时间 ${time / 1000.0}")
                                    }
                                    // Swapping after each frame presents what the renderer drew to
                                    // the window surface.
                                    eglHelper?.swapBuffers()
                                }

                                override fun onFaceDetection(
                                    fboTexTureId: Int,
                                    width: Int,
                                    height: Int
                                ): Int {
                                    // The detector is built on the first frame with detection
                                    // enabled and sized once, at creation; later frame size
                                    // changes don't resize it.
                                    if (enableFaceDetection && null == hemeraManager) {
                                        hemeraManager = JoJoHemeraManager().apply {
                                            val flowConfig = FlowConfig(context, true)
                                            init(flowConfig)
                                            setViewSize(width, height)
                                        }
                                    }
                                    // The enable flag is pushed on every frame, so a later change
                                    // to it reaches the existing detector.
                                    hemeraManager?.apply {
                                        setEnable(enableFaceDetection)
                                        process(fboTexTureId, width, height)
                                    }
                                    // Detection does not replace the frame; the same texture id
                                    // goes back to the renderer.
                                    return fboTexTureId
                                }

                            })

                            // onCreate runs once right after construction; onChange below runs on
                            // every size change.
                            glRender?.onCreate();
                        }

                        glRender?.onChange(w, h)
                    }

                    override fun onDraw() {
                        glRender?.onDraw(0)
                    }

                    override fun onDestroy() {
                        // Render, detector and camera objects are dropped here so the next
                        // surfaceCreated rebuilds them.
                        glRender?.onDestroy()
                        glRender = null

                        hemeraManager?.release()
                        hemeraManager = null

                        // The camera is released before the Surface it writes into.
                        cameraManager?.release()
                        cameraManager = null

                        surface?.release()
                        surface = null
                    }
                })
                // 在setEglListener之后才start
                start()
                onCreate()
            }
    }

    /**
     * Default preview and buffer size until startPreView replaces them.
     */
    private var pWidth = 1920
    private var pHeight = 1080

    override fun surfaceChanged(surfaceHOlder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Only the EGL thread is told of size changes; the renderer is not touched from here.
        eglThread?.onChange(width, height)
    }

    override fun surfaceDestroyed(surfaceHOlder: SurfaceHolder) {
        eglThread?.onDestroy()
    }

    fun updateOration(context: Context) {
        // Rotation is only updated when the view sits in an Activity; other contexts leave the
        // transform unchanged.
        if (context is Activity) {
            val windowManager = context.windowManager
            val rotate = windowManager.defaultDisplay.rotation
            rotate2(rotate, facing = facing)
        }
    }

    /**
     * 旋转画面方向
     * @param rotate 屏幕旋转方向
     * @param facing 摄像头朝向
     */
    fun rotate2(
        rotate: Int,
        facing: JoJoCameraFacing
    ) {
        // Each case resets first except ROTATION_180, which keeps the previous transform. For
        // example, ROTATION_0 with the back camera applies 90 degrees about z then 180 about x,
        // while ROTATION_270 with the front camera ends with just the reset.
        when (rotate) {
            Surface.ROTATION_0 -> {
                JoJoLog.d("ROTATION_0")
                reset()
                if (facing == JoJoCameraFacing.FACING_BACK) {
                    rotate(90f, 0f, 0f, 1f)
                    rotate(180f, 1f, 0f, 0f)
                } else {
                    rotate(270f, 0f, 0f, 1f)
                }
            }
            Surface.ROTATION_90 -> {
                JoJoLog.d("ROTATION_90")
                reset()
                if (facing == JoJoCameraFacing.FACING_BACK) {
                    rotate(180f, 1f, 0f, 0f)
                } else {
                    rotate(180f, 0f, 0f, 1f)
                }
            }
            Surface.ROTATION_180 -> {
                JoJoLog.d("ROTATION_180")
            }
            else -> {
                JoJoLog.d("ROTATION_270")
                reset()
                if (facing == JoJoCameraFacing.FACING_BACK) {
                    rotate(180f, 0f, 1f, 0f)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the rotation after a configuration change such as turning the device.
        updateOration(context)
    }

    fun reset() {
        // Does nothing until the renderer exists.
        glRender?.reset()
    }

    /**
     * 旋转画面方向
     * @param rotate 角度
     * @param x 0-1
     * @param y 0-1
     * @param z 0-1
     */
    fun rotate(rotate: Float, x: Float, y: Float, z: Float) {
        glRender?.setRotate(rotate, x, y, z)
    }

    /**
     * 开启人脸检测
     */
    @Volatile
    private var enableFaceDetection = true

    /**
     * 获取摄像头信息
     */
    fun getCameraInfos(): ArrayList<JoJoCameraInfoBean>? {
        return cameraManager?.getCameraInfos()
    }

}
