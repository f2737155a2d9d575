/*
 * Runs one Camera2 device for preview, still capture and video recording, and keeps a single
 * cameraStatus that moves IDLE → PREVIEWING → RECORDING and back. openCamera clears any earlier
 * device, picks a camera id by lens facing, and then open starts an asynchronous open on a
 * dedicated HandlerThread. Its onOpened callback builds a preview session whose repeating request
 * targets the caller's surface. An AtomicInteger generation counter is bumped by every reset and
 * open, so a late onOpened can tell it was superseded and close its device. Recording is handed to
 * JoJoVideoRecord and can start only from PREVIEWING; results and errors go to the optional
 * JoJoCameraListener.
 */
package com.braronix.camera.manager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.braronix.camera.bean.JoJoCameraInfoBean
import com.braronix.camera.enums.JoJoCameraFacing
import com.braronix.camera.enums.JoJoCameraStatus
import com.braronix.camera.enums.JoJoLogLevel
import com.braronix.camera.listener.JoJoCameraListener
import com.braronix.camera.log.JoJoLog
import com.braronix.camera.record.IEglEnvListener
import com.braronix.camera.record.JoJoVideoRecord
import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class JoJoCameraManager(val context: Context) {

    private var cameraListener: JoJoCameraListener? = null
    /**
     * Every Camera2 callback and capture in this class is delivered on this thread's looper,
     * through mCameraHandler. The thread is started once in init and is never quit here.
     */
    private val handlerThread = HandlerThread("CameraThread")
    private val mCameraHandler: Handler
    private var cameraDevice: CameraDevice? = null
    /**
     * Counts open attempts. open stores its value in a local, and onOpened compares that local to
     * the current value. If reset or a newer open has bumped the counter in between, the device
     * that just opened is closed instead of kept.
     */
    private val openGeneration = AtomicInteger()
    private var mPreviewBuilder: CaptureRequest.Builder? = null
    /**
     * Holds the facing last requested; getCameraFacing returns it. width, height and videoBitRate
     * keep their defaults only until the first openCamera stores the caller's values.
     */
    private var facing: JoJoCameraFacing = JoJoCameraFacing.FACING_BACK
    private var cameraId: String? = null
    /**
     * Written as a side effect of getCameraId with the characteristics of the chosen camera.
     */
    private var cameraCharacteristics: CameraCharacteristics? = null
    private var cameraCaptureSession: CameraCaptureSession? = null
    private var width: Int = 1920
    private var height: Int = 1080
    private var videoBitRate: Int = 2000
    private var preSurface: Surface? = null //预览的surface
    val cameraManager: CameraManager? = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    private var videoPath = ""
    private var videoRecord: JoJoVideoRecord? = null

    /**
     * Volatile because it is read and written from caller threads and from the camera thread's
     * callbacks.
     */
    @Volatile
    var cameraStatus: JoJoCameraStatus = JoJoCameraStatus.CAMERA_STATUS_IDLE
        private set

    init {
        handlerThread.start()
        mCameraHandler = Handler(handlerThread.looper)
    }

    fun setCameraListener(cameraListener: JoJoCameraListener) {
        this.cameraListener = cameraListener
    }

    fun openCamera(
        surface: Surface,
        facing: JoJoCameraFacing,
        width: Int,
        height: Int,
        videoBitRate: Int,
    ) {
        JoJoLog.d("openCamera facing is ${facing.msg}")

        // Reopening is allowed while idle or previewing, for example to switch facing, but is
        // refused while RECORDING so an active recording is not cut off.
        if (cameraStatus != JoJoCameraStatus.CAMERA_STATUS_IDLE &&
            cameraStatus != JoJoCameraStatus.CAMERA_STATUS_PREVIEWING) {
            onLog(JoJoLogLevel.INFO, "openCamera status is wrong $cameraStatus")
            JoJoLog.d("openCamera status is wrong $cameraStatus")
            return
        }

        // Closes the old session and device and bumps the generation before the new open, so a
        // still-pending open cannot attach itself.
        reset()

        // The status becomes PREVIEWING before the device has opened. If no camera matches the
        // facing, cameraId is null, open is skipped and the status still stays PREVIEWING.
        cameraStatus = JoJoCameraStatus.CAMERA_STATUS_PREVIEWING
        this.facing = facing
        this.width = width
        this.height = height
        this.preSurface = surface
        this.videoBitRate = videoBitRate

        cameraId = getCameraId(facing)
        cameraId?.let {
            open(it, surface)
        }
    }

    fun release() {
        // Stops recording first, so onRecordComplete fires and the recorder is stopped before the
        // device and session are closed.
        stopVideoRecord()
        reset()
        cameraStatus = JoJoCameraStatus.CAMERA_STATUS_IDLE
    }

    fun getCameraFacing(): JoJoCameraFacing = facing

    fun startVideoRecord(
        eglEnvListener: IEglEnvListener,
        id: Int?,
        enableAudio: Boolean,
        videoPath: String,
        rotate: Int,
        recordWidth: Int,
        recordHeight: Int,
        recordBitrate: Int,
        fps: Int = 25
    ) {
        JoJoLog.d("startVideoRecord")
        try {
            // Recording is only accepted on top of a running preview. From IDLE or RECORDING the
            // call only logs and reports through onLog.
            if (cameraStatus == JoJoCameraStatus.CAMERA_STATUS_PREVIEWING) {
                this.videoPath = videoPath
                // The status becomes RECORDING before startRecord runs; if it throws, the status
                // returns to PREVIEWING and onRecordError is sent.
                cameraStatus = JoJoCameraStatus.CAMERA_STATUS_RECORDING
                videoRecord = JoJoVideoRecord(context)
                videoRecord?.startRecord(
                    id, videoPath, enableAudio, recordWidth, recordHeight, recordBitrate, fps, rotate, eglEnvListener
                )
            } else {
                JoJoLog.d("startVideoRecord wrong status ${cameraStatus.msg}")
                onLog(JoJoLogLevel.INFO, "startVideoRecord wrong status ${cameraStatus.msg}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (cameraStatus == JoJoCameraStatus.CAMERA_STATUS_RECORDING) {
                cameraStatus = JoJoCameraStatus.CAMERA_STATUS_PREVIEWING
            }
            cameraListener?.onRecordError(-1, "startVideoRecord exception catch ${e.message}")
        }
    }

    fun pauseRecord() {
    }

    fun resumeRecord() {
    }

    fun stopVideoRecord() {
        try {
            if (cameraStatus == JoJoCameraStatus.CAMERA_STATUS_RECORDING) {
                JoJoLog.d("结束录制")
                // The status drops to PREVIEWING before stopRecord runs. If stopRecord throws, the
                // status stays PREVIEWING, onRecordError is sent, and onRecordComplete is not.
                cameraStatus = JoJoCameraStatus.CAMERA_STATUS_PREVIEWING
                videoRecord?.stopRecord()

                cameraListener?.onRecordComplete(videoPath)
            } else {
                JoJoLog.d("stopVideoRecord wrong status ${cameraStatus.msg}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cameraListener?.onRecordError(-1, "stopRecord exception catch ${e.message}")
        }
    }

    @Throws(CameraAccessException::class)
    fun takePicture() {
        // Does nothing until a device is open. The still request targets the preview surface
        // stored by openCamera, which must be set for the !! to succeed. JPEG orientation is fixed
        // at 90 degrees, and no capture callback is given, so the result is not reported to this
        // class.
        cameraDevice?.apply {
            val builder = createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            builder.addTarget(preSurface!!)
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
            builder.set(CaptureRequest.JPEG_ORIENTATION, 90)
            cameraCaptureSession?.capture(
                builder.build(),
                null,
                mCameraHandler
            )
        }
    }

    fun setSticker(path: String) {
    }

    /**
     * Reopens the stored camera id on the stored preview surface without going through reset or
     * changing cameraStatus. open itself closes the current device and bumps the generation.
     */
    fun reHotPreView() {
        JoJoLog.d("reHotPreView ")

        if (preSurface == null || cameraId == null) {
            return
        }

        JoJoLog.d("reHotPreView createCaptureSession")
        open(cameraId!!, preSurface!!)
    }

    @Throws(CameraAccessException::class)
    fun getCameraCount(): Int? {
        // Returns null only when the camera service is unavailable. Otherwise it returns the id
        // count, which can be 0.
        cameraManager?.apply {
            return cameraIdList?.size
        }
        return null
    }

    @Throws(CameraAccessException::class)
    fun getCameraInfo(index: Int): JoJoCameraInfoBean? {
        cameraManager?.apply {
            val cameraIdList = this.cameraIdList
            if (cameraIdList.isNullOrEmpty()) {
                return null
            }

            // Walks the ids only to find the position equal to index. A negative or too-large
            // index falls through to the null below.
            for (i in 0..(cameraIdList.size - 1)) {
                if (i == index) {
                    val cameraCharacteristics = this.getCameraCharacteristics(cameraIdList[i])
                    val mcameraFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)

                    // Any lens that is neither back nor front, such as an external one, is
                    // reported as front because this default stays in place.
                    var facing = JoJoCameraFacing.FACING_FRONT.facing

                    if (mcameraFacing != null && mcameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        facing = JoJoCameraFacing.FACING_BACK.facing
                    } else if (mcameraFacing != null && mcameraFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                        facing = JoJoCameraFacing.FACING_FRONT.facing
                    }

                    return JoJoCameraInfoBean(cameraIdList[i], facing)
                }
            }

            return null
        }
        return null
    }

    fun getCameraInfos(): ArrayList<JoJoCameraInfoBean>? {
        // Builds one bean per camera id, in cameraIdList order, with the same facing mapping as
        // getCameraInfo. It returns null instead of an empty list when there are no cameras.
        cameraManager?.apply {
            val cameraIdList = this.cameraIdList
            if (cameraIdList.isNullOrEmpty()) {
                return null
            }

            val infos = ArrayList<JoJoCameraInfoBean>()
            for (i in 0..(cameraIdList.size - 1)) {
                val cameraCharacteristics = this.getCameraCharacteristics(cameraIdList[i])
                val mcameraFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)

                var facing = JoJoCameraFacing.FACING_FRONT.facing

                if (mcameraFacing != null && mcameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    facing = JoJoCameraFacing.FACING_BACK.facing
                } else if (mcameraFacing != null && mcameraFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    facing = JoJoCameraFacing.FACING_FRONT.facing
                }

                infos.add(JoJoCameraInfoBean(cameraIdList[i], facing))
            }

            return infos
        }
        return null
    }

    /**
     * Exceptions from closing are swallowed so that callers such as openCamera and release always
     * go on to set their status afterwards.
     */
    private fun reset() {
        JoJoLog.d("reset")

        try {
            JoJoLog.d("reset close")

            // Bumped before closing so that any onOpened still in flight sees a stale generation
            // and closes its own device.
            openGeneration.incrementAndGet()
            closeCaptureSession()
            cameraDevice?.close()

            // The fields are cleared even though close is asynchronous. A later takePicture or
            // reset then sees no device.
            cameraCaptureSession = null
            cameraDevice = null
        } catch (e: Exception) {

        }
    }

    /**
     * Returns the first id in list order whose LENS_FACING matches. For example, with ids 0 (back)
     * and 1 (front), FACING_FRONT gives 1. It also stores that camera's characteristics. An empty
     * list is reported as onPreviewError code 0, and an unmatched facing returns null silently.
     */
    private fun getCameraId(facing: JoJoCameraFacing): String? {
        cameraManager?.apply {
            val cameraIdList = this.cameraIdList
            if (cameraIdList.isNullOrEmpty()) {
                JoJoLog.d("没有可用摄像机")
                cameraListener?.onPreviewError(0, "have no camera device")
                return null
            }

            for (cameraId in cameraIdList) {
                getCameraCharacteristics(cameraId).run {
                    val cameraFacing = get(CameraCharacteristics.LENS_FACING)
                    if (facing == JoJoCameraFacing.FACING_BACK &&
                        cameraFacing != null &&
                        cameraFacing == CameraCharacteristics.LENS_FACING_BACK
                    ) {
                        cameraCharacteristics = this
                        return cameraId
                    }

                    if (facing == JoJoCameraFacing.FACING_FRONT &&
                        cameraFacing != null &&
                        cameraFacing == CameraCharacteristics.LENS_FACING_FRONT
                    ) {
                        cameraCharacteristics = this
                        return cameraId
                    }
                }
            }
        }

        return null
    }

    @SuppressLint("MissingPermission")
    fun open(cameraId: String, surface: Surface) {
        try {
            initCapture()

            cameraDevice?.close()
            // This open's ticket. Any later reset or open makes it stale.
            val generation = openGeneration.incrementAndGet()

            cameraManager?.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    JoJoLog.d("openCamera onOpened")
                    // A stale open is closed straight away, so that only the newest request keeps
                    // the device.
                    if (generation != openGeneration.get()) {
                        camera.close()
                        return
                    }
                    // The device is stored only on this thread, then the preview session is built
                    // on it with the surface passed to open.
                    cameraDevice = camera
                    createCaptureSession(arrayListOf(surface), camera)
                }

                // Only reports the error. The device is not closed here, and cameraDevice and
                // cameraStatus are left as they are.
                override fun onDisconnected(camera: CameraDevice) {
                    JoJoLog.d("openCamera onDisconnected")
                    cameraListener?.onPreviewError(0, "camera onDisconnected")
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    JoJoLog.d("openCamera onError")
                    // The failed device is closed and reported, but cameraDevice is not cleared
                    // and cameraStatus is not changed.
                    camera.close()
                    cameraListener?.onPreviewError(0, "open camera error")
                }
            }, mCameraHandler)
        } catch (e: Exception) {
            JoJoLog.d(e.toString())
            cameraListener?.onPreviewError(0, "open camera exception: ${e.message}")
        }
    }

    /**
     * 建立预览会话
     */
    private fun createCaptureSession(arraySurface: List<Surface>, cameraDevice: CameraDevice) {
        JoJoLog.d("createCaptureSession")

        try {
            // Stops and closes any earlier session before a new one is created on this device.
            closeCaptureSession()

            val captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // Only the first surface receives the repeating preview frames, although every surface
            // in the list is configured into the session.
            captureRequestBuilder.addTarget(arraySurface[0])
            captureRequestBuilder.set(
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
            )
            captureRequestBuilder.set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
            )

            // Uses the cameraId field rather than the device's own id, so the id chosen by the
            // last openCamera must still be set. With a zoomLevel of 0.01 and a 4000×3000 active
            // array, the crop becomes 400000×300000 at offset (-198000, -148500). intersect then
            // clips it to (0, 0, 4000, 3000), which is the full array.
            val zoomRect =
                calculateZoomRect(cameraManager!!.getCameraCharacteristics(cameraId!!), 0.01f)
            if (zoomRect != null) {
                captureRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect)
            }

            cameraDevice.createCaptureSession(arraySurface, object : CameraCaptureSession.StateCallback() {
                override fun onConfigureFailed(session: CameraCaptureSession) {
                    JoJoLog.d("onConfigureFailed")
                    cameraListener?.onPreviewError(0, "preview createCaptureSession onConfigureFailed")
                }

                override fun onConfigured(session: CameraCaptureSession) {
                    JoJoLog.d("onConfigured success")

                    // The session is stored before the repeating request, so closeCaptureSession
                    // and takePicture can reach it even if setRepeatingRequest throws.
                    cameraCaptureSession = session

                    try {
                        session.setRepeatingRequest(
                            captureRequestBuilder.build(),
                            object : CameraCaptureSession.CaptureCallback() {},
                            mCameraHandler
                        )
                        // onPreviewStart is sent only after the repeating request has been
                        // accepted.
                        cameraListener?.onPreviewStart()
                    } catch (e: Exception) {
                        JoJoLog.d(e.toString())
                        cameraListener?.onPreviewError(0, "preview createCaptureSession exception catch ${e.message}")
                    }
                }
            }, mCameraHandler)
        } catch (e: Exception) {
            JoJoLog.d(e.toString())
            cameraListener?.onPreviewError(0, "preview createCaptureSession exception catch ${e.message}")
        }
    }

    /**
     * 关闭预览会话
     */
    private fun closeCaptureSession() {
        try {
            // Failures from an already-closed session are swallowed, so reset and
            // createCaptureSession can always call this.
            cameraCaptureSession?.stopRepeating()
            cameraCaptureSession?.close()
        } catch (e: Exception) {

        }
    }

    private val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        JoJoLog.d("OnImageAvailableListener")
    }

    private fun onLog(level: JoJoLogLevel, content: String) {
        // Forwards to the listener's onLog with the numeric value of the level. It does nothing
        // when no listener is set.
        cameraListener?.onLog("", level.level, content)
    }

    private fun calculateZoomRect(
        characteristics: CameraCharacteristics,
        zoomLevel: Float,
    ): Rect? {

        val activeRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        activeRect?.apply {
            // Despite the names, these are the crop width and height: the active array size
            // divided by zoomLevel. A level above 1 narrows the crop, and a level below 1 widens
            // it past the array.
            val centerX = this.width().toFloat() / zoomLevel
            val centerY = this.height().toFloat() / zoomLevel

            // Offset that centres the crop within the array. It goes negative when the crop is
            // larger than the array.
            val subCenterX = (this.width() - centerX.toInt()) / 2
            val subCenterY = (this.height() - centerY.toInt()) / 2

            val cropRect = Rect(
                subCenterX,
                subCenterY,
                subCenterX + centerX.toInt(),
                subCenterY + centerY.toInt(),
            )
            // Clips the rect in place to the active array bounds. The Boolean result is ignored,
            // so a non-overlapping rect would be returned unclipped.
            cropRect.intersect(0, 0, this.width(), this.height())

            return cropRect
        }

        return null
    }

    private fun initCapture() {
    }
}
