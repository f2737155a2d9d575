/*
 * Draws one duet frame per GL callback: the camera's OES texture goes through an input filter and
 * the effect tool, is composited with the frame decoded from a MediaPlayer video by a duet filter,
 * and the result is drawn to the screen and optionally handed to a video encoder. The camera path
 * and the video path each have their own OES SurfaceTexture, and both share mMatrix as scratch
 * space for the transform matrix. Drawing waits until setImageSize has fixed the working texture
 * at 720x1280 and a camera SurfaceTexture and texture id are bound. Recording is requested through
 * recordingEnabled and the pause and resume calls, but the encoder is only started, paused,
 * resumed or stopped on the GL thread in prepareVideoEncode, driven by the integer
 * recordingStatus.
 */
package com.braronix.library_camera.face.duet

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.view.Surface

import cn.ralneza.android.core.base.util.DevicesUtil

import com.blankj.utilcode.util.LogUtils
import com.braronix.library_camera.OnEncoderCallbackListener
import com.braronix.library_camera.encoder.TextureMovieEncoder
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.IFaceRenderer
import com.braronix.library_camera.face.bytedance.IRecordRenderer
import com.braronix.library_camera.face.bytedance.opengl.GlUtil
import com.braronix.library_camera.face.bytedance.utils.OrientationSensor
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey
import com.braronix.library_camera.gles.filter.GLImageDuetFilter
import com.braronix.library_camera.gles.filter.GLImageFilter
import com.braronix.library_camera.gles.filter.GLImageMirrorFilter
import com.braronix.library_camera.gles.filter.GLImageOESInputFilter
import com.braronix.library_camera.gles.utils.TextureRotationUtils

import java.io.IOException
import java.nio.FloatBuffer

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import kotlin.math.max

/**
 * sdkConfig picks the effect tool in getEffectTool and turns on face culling and depth testing
 * only for "sticker-0". virtualBackgroundPic is passed to the effect tool again on every surface
 * creation.
 */
class DuetRenderer(
    val context: Context,
    private val sdkConfig: String = "sticker-0",
    private val virtualBackgroundPic: String? = null
) : GLSurfaceView.Renderer,
    IFaceRenderer, IRecordRenderer {

    //滤镜相关类
    private var mDuetFilter: GLImageDuetFilter? = null
    /**
     * Converts the camera OES texture into a 2D framebuffer texture of mTextureWidth x
     * mTextureHeight.
     */
    private var mInputFilter: GLImageOESInputFilter? = null
    /**
     * Converts the video OES texture into a framebuffer sized to mVideoWidth x mVideoHeight.
     */
    private var mVideoInputFilter: GLImageOESInputFilter? = null
    /**
     * Draws the final composited texture to the window surface, using the cropped display
     * coordinates.
     */
    private var mImageFilter: GLImageFilter? = null

    // 摄像头输入的顶点与纹理坐标
    private var mVertexBuffer: FloatBuffer? = null
    /**
     * Filled once per surface creation and not rewritten afterwards, so the camera pass always
     * uses the default quad.
     */
    private var mTextureBuffer: FloatBuffer? = null

    // 合拍绘制的顶点与纹理坐标
    private var mDuetVertexBuffer: FloatBuffer? = null
    /**
     * Reset to the defaults before the video pass and again before the duet passes.
     */
    private var mDuetTextureBuffer: FloatBuffer? = null

    // 显示到屏幕的顶点与纹理坐标
    private var mDisplayVertexBuffer: FloatBuffer? = null
    /**
     * The vertices stay the full quad, while the texture coordinates are cropped by
     * adjustDisplayCoordinateSize to fill the view.
     */
    private var mDisplayTextureBuffer: FloatBuffer? = null

    // 与SurfaceTexture绑定的纹理id
    private var mCameraTexture = -1

    // 当前帧处理后的纹理id
    private var mDstTexture = -1

    // SurfaceTexture
    private var mSurfaceTexture: SurfaceTexture? = null

    // Camera Data
    private var mTextureWidth = 0
    /**
     * Both stay 0 until setImageSize runs, and onDrawFrame draws nothing while either is 0.
     */
    private var mTextureHeight = 0
    private var mRealTextureWidth = 0
    /**
     * The size passed to setImageSize. It is read only by the desktop preview scaling.
     */
    private var mRealTextureHeight = 0

    // View Size
    private var mViewWidth = 0
    /**
     * Set by onSurfaceChanged. While either is 0, setImageSize skips resizing the filters.
     */
    private var mViewHeight = 0

    // Media Player
    private var mVideoWidth = 640
    /**
     * Defaults until setDuetVideo runs. They size the video framebuffer and the scale of the video
     * half.
     */
    private var mVideoHeight = 480

    /**
     * mMVPMatrix is reset to identity before each half of the duet is drawn. mMatrix receives the
     * camera transform and then the video transform in every frame.
     */
    private val mMVPMatrix = FloatArray(16)
    private val mMatrix = FloatArray(16)

    /**
     * All three are created together in initMediaPlayer, and the MediaPlayer decodes into
     * mVideoSurface.
     */
    private var mVideoInputTexture = -1
    private var mVideoSurfaceTexture: SurfaceTexture? = null
    private var mVideoSurface: Surface? = null

    private var mNeedToAttach = false

    /**
     * 0 means the front camera, as isFrontCamera reads it.
     */
    var lensFacing = 0
    // record
    private var savePath: String? = null
    /**
     * The texture size scaled to cover the view, computed in adjustDisplayCoordinateSize and read
     * by adjustDesktopDevicePreview.
     */
    private var imageWidth = 0f
    private var imageHeight = 0f
    private var mVideoEncoder: TextureMovieEncoder? = null
    /**
     * The requested state only. prepareVideoEncode turns it into encoder calls on the next drawn
     * frame.
     */
    private var recordingEnabled: Boolean
    // 录制状态：0 停止，1 录制中，2 待恢复，3 请求暂停，4 请求恢复，5 已暂停
    private var recordingStatus = 0


    /**
     * Created on first use by getEffectTool and kept for the renderer's lifetime.
     */
    private var effectTool: EffectToolInterface? = null

    /**
     * Attached to the encoder when a recording starts, and detached in destroy.
     */
    private var mListener: OnEncoderCallbackListener? = null
    // cameraChanging
    private var cameraChanging = false
    /**
     * Counts the frames dropped while cameraChanging is set.
     */
    private var skipFrame = 0

    // CameraOrientation
    private var cameraOrientation = 0

    /**
     * The path is loaded by initMediaPlayer only when it is non-empty, so it must be set before
     * the surface is created to be picked up there.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private var mDuetVideoPath: String? = null

    /**
     * Starts the orientation sensor as soon as the renderer is constructed.
     */
    init {
        Matrix.setIdentityM(mMVPMatrix, 0)

        OrientationSensor.start(context)
        // init data
        recordingEnabled = false
    }

    /**
     * Runs on the GL thread with a new context, so the buffers, filters and video texture are all
     * rebuilt here rather than reused from a previous context.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        //顶点坐标
        mVertexBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.CubeVertices)

        mTextureBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.TextureVertices)

        mDuetVertexBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.CubeVertices)

        mDuetTextureBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.TextureVertices)

        mDisplayVertexBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.CubeVertices)

        mDisplayTextureBuffer = GlUtil.createFloatBuffer(TextureRotationUtils.TextureVertices)

        // 取消抖动
        GLES20.glDisable(GLES20.GL_DITHER)

        // 设置背景色
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)

        // Culling and depth testing are enabled only for this configuration. onDrawFrame clears
        // the depth buffer every frame to match.
        if (sdkConfig == "sticker-0") {
            //剔除背面
            GLES20.glEnable(GLES20.GL_CULL_FACE)

            //开启深度测试
            GLES20.glEnable(GLES20.GL_DEPTH_TEST)
        }

        // The filters and the video OES texture need the current GL context, so they are created
        // here and not in the constructor.
        initFilters()

        initMediaPlayer()

        getEffectTool()?.init(context)
        // Reapplies the constructor's background picture to the newly initialised effect tool.
        setVirtualBackgroundPic(virtualBackgroundPic)
        // A surface recreated while recording is enabled gets status 2, so the next frame rebinds
        // the existing encoder to the new EGL context and resumes instead of starting a second
        // file. A paused recording takes the new EGL context now and stays paused.
        if (recordingEnabled && (recordingStatus == 3 || recordingStatus == 5)) {
            mVideoEncoder?.updateSharedContext(EGL14.eglGetCurrentContext())
        } else if (recordingEnabled) {
            recordingStatus = 2
        } else {
            recordingStatus = 0
        }
    }

    /**
     * Once the view size is known, the filter framebuffers and the display crop are recomputed for
     * it.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        getEffectTool()?.onSurfaceChanged(width, height)

        mViewWidth = width
        mViewHeight = height

        onFilterSizeChanged()
        adjustDisplayCoordinateSize()
    }

    /**
     * Each step's texture feeds the next: camera OES to 2D, then the effect tool, then the duet
     * composite, then the screen and the encoder.
     */
    override fun onDrawFrame(gl: GL10?) {
        mSurfaceTexture?.let {
            // Returning before updateTexImage leaves camera frames unconsumed until setImageSize
            // has run.
            if (mTextureWidth == 0 || mTextureHeight == 0) {
                return
            }

            //  获取一帧数据
            it.updateTexImage()

            // mSurfaceTexture的变换矩阵
            it.getTransformMatrix(mMatrix)

            // The frame is still latched above but is not drawn. skipFrame counts 1 to 6, and at 6
            // the flag is cleared, so six frames are dropped and the next one is drawn.
            if (cameraChanging) {
                skipFrame++
                if (skipFrame > 5) { // 跳过切换相机后的前几帧
                    skipFrame = 0
                    cameraChanging = false
                }
                return
            }

            //清屏
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
            // The depth buffer is cleared as well, because "sticker-0" enables depth testing.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT) // 同时清除颜色和深度缓冲区

            // Both filters exist only after onSurfaceCreated, so frames arriving earlier are
            // latched but not drawn.
            if (mInputFilter != null && mImageFilter != null) {
                // 第一个滤镜为OES纹理输入，因此需要SurfaceTexture的变换矩阵来纠正纹理坐标
                mInputFilter?.setTextureTransformMatrix(mMatrix)
                // Passed every frame, so the effect tool follows lensFacing changes without a
                // separate call.
                getEffectTool()?.setCameraPosition(isFrontCamera())

                // Input Camera Data，Output Texture2D
                mDstTexture = mInputFilter?.drawFrameBuffer(mCameraTexture, mVertexBuffer, mTextureBuffer)!!

                // Input Texture2D，Using effect tool，Output Texture2D
                mDstTexture = getEffectTool()?.processImageTexture(mDstTexture, mTextureWidth, mTextureHeight) ?: -1
                // getHemeraEffectTool returns null unless the tool is a HemeraEffectTool, so face
                // data is pushed only for "sticker-1".
                getHemeraEffectTool()?.pushFaceData()

                // 合拍画面合成
                // Input Texture2D, Output Texture2D
                mDstTexture = drawDuetTexture(mDstTexture)

                // Input Texture2D, Output Window Surface
                mImageFilter?.drawFrame(mDstTexture, mDisplayVertexBuffer, mDisplayTextureBuffer)

                // Runs after the screen draw so the encoder receives the same composited
                // mDstTexture that was shown.
                prepareVideoEncode()
            }
        }
    }

    override fun setSticker(path: String) = getEffectTool()?.setSticker(path) ?: Unit

    override fun removeSticker() = getEffectTool()?.removeSticker() ?: Unit

    /**
     * Each of these delegations returns Unit when there is no effect tool.
     */
    override fun setVirtualBackgroundPic(path: String?) = getEffectTool()?.setVirtualBackgroundPic(path) ?: Unit

    /**
     * Whatever size the camera reports, the working texture is forced to 720x1280. When the view
     * is not yet sized, the early return also skips the effect tool's setImageSize.
     */
    override fun setImageSize(width: Int, height: Int) {
        mRealTextureWidth = width
        mRealTextureHeight = height
        // 纹理尺寸固定为 720*1280
        mTextureWidth = 720
        mTextureHeight = 1280
        if (mViewWidth == 0 || mViewHeight == 0) {
            return
        }
        onFilterSizeChanged() //通知mInputFilter处理相机显示
        adjustDisplayCoordinateSize() //处理显示到屏幕上的宽高

        getEffectTool()?.setImageSize(width, height)
    }

    /**
     * Uses the orientation last stored by setCameraOrientation.
     */
    override fun adjustTextureBuffer() =
        getEffectTool()?.adjustTextureBuffer(cameraOrientation, isFrontCamera(), false) ?: Unit

    override fun enableFace(enable: Boolean) = getEffectTool()?.setEffectOn(enable) ?: Unit

    override fun isFrontCamera() = lensFacing == 0

    override fun onCameraChanged() = getEffectTool()?.onCameraChanged() ?: Unit

    /**
     * Releases the camera SurfaceTexture and deletes its texture. A new pair must be bound through
     * bindSurfaceTexture and bindSurfaceTextureID before drawing resumes.
     */
    override fun clearTexture() {
        // 相机切换黑屏处理
        mSurfaceTexture?.release()

        if (mCameraTexture != -1) {
            deleteTexture(mCameraTexture)
        }

        mCameraTexture = -1
        mDstTexture = -1
    }

    /**
     * Releases the effect tool, then the player, then its Surface and SurfaceTexture, then the
     * encoder. All of these steps share one try block.
     */
    override fun destroy() {
        try {
            getEffectTool()?.release()
            mMediaPlayer?.release()
            mMediaPlayer = null
            mVideoSurface?.release()
            mVideoSurface = null
            mVideoSurfaceTexture?.release()
            mVideoSurfaceTexture = null
            // Released without reporting: a recording cut off by destroy is no success.
            mVideoEncoder?.setListener(null)
            mVideoEncoder?.stopRecording()
            mVideoEncoder = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to the system clock when no camera SurfaceTexture is bound.
     */
    override fun getTimeStamp() = mSurfaceTexture?.timestamp ?: System.nanoTime()

    /**
     * Runs on the GL thread because it reads the current EGL context. With recording enabled: 0
     * starts an encoder and goes to 1, 2 rebinds the encoder to the current context and resumes, 3
     * pauses and goes to 5, 4 resumes and goes to 1, and 1 and 5 do nothing. With recording
     * disabled, any non-zero status stops the encoder and returns to 0.
     */
    override fun prepareVideoEncode() {
        if (recordingEnabled) {
            when (recordingStatus) {
                0 -> {
                    //开始录制
                    //创建视频录制java端核心处理对象
                    mVideoEncoder = TextureMovieEncoder(context.resources, 32)
                    mVideoEncoder!!.setListener(mListener)
                    val path: String? = savePath
                    // The encoder shares the current EGL context so that it can read mDstTexture,
                    // recording at 720x1280 with a bit rate of 4096 * 1000.
                    mVideoEncoder!!.startRecording(
                        TextureMovieEncoder.EncoderConfig(
                            path,
                            720, 1280, 4096 * 1000,
                            EGL14.eglGetCurrentContext(), null
                        )
                    )
                    recordingStatus = 1
                }
                1 -> {
                }
                2 -> {
                    //恢复录制
                    mVideoEncoder?.updateSharedContext(EGL14.eglGetCurrentContext())
                    mVideoEncoder?.resumeRecording()
                    recordingStatus = 1
                }
                3 -> {
                    //暂停录制
                    mVideoEncoder?.pauseRecording()
                    recordingStatus = 5
                }
                4 -> {
                    //恢复录制
                    mVideoEncoder?.resumeRecording()
                    recordingStatus = 1
                }
                5 -> {
                }
                else -> throw java.lang.RuntimeException(
                    "unknown recording status " + recordingStatus
                )
            }
        } else {
            when (recordingStatus) {
                0 -> {
                    //未录制，由于这里在 onDrawFrame 方法中已经调用，点击相机拍照时会快速调用两次，导致接下来的逻辑走两次，生成两个文件
                }
                1, 2, 3, 4, 5 -> {
                    //停止录制
                    mVideoEncoder?.stopRecording()
                    recordingStatus = 0
                }
                else ->
                    throw java.lang.RuntimeException(
                        "unknown recording status " + recordingStatus
                    )
            }
        }
        // 录制中时把当前帧纹理交给编码器
        if (recordingEnabled && recordingStatus == 1) {
            // Frames are fed only in status 1, which includes the frame on which recording has
            // just started or resumed.
            mVideoEncoder?.setTextureId(mDstTexture)
            mVideoEncoder?.frameAvailable(mSurfaceTexture)
        }
    }

    private fun deleteTexture(texture: Int) {
        GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
    }

    /**
     * Only sets the flag. The encoder is created on the next drawn frame.
     */
    override fun startRecord() {
        recordingEnabled = true
        LogUtils.e("startRecord")
    }

    /**
     * Only clears the flag. The encoder is stopped on the next drawn frame.
     */
    override fun stopRecord() {
        recordingEnabled = false
        LogUtils.e("stopRecord")
    }

    /**
     * With auto, the encoder is paused right away from the caller's thread, an encoder is created
     * first if none exists, and status 1 moves straight to 5. Otherwise status 1 becomes 3, and
     * the next frame pauses the encoder. Any other status is left unchanged.
     */
    override fun pauseRecord(auto: Boolean) {
        LogUtils.e("pauseRecord")
        if (auto) {
            if (mVideoEncoder == null) {
                mVideoEncoder = TextureMovieEncoder(context.resources, 32)
            }
            mVideoEncoder!!.pauseRecording()
            if (recordingStatus == 1) {
                recordingStatus = 5
            }
        } else if (recordingStatus == 1) {
            recordingStatus = 3
        }
    }

    /**
     * Both branches do the same thing: status 5 becomes 4, and the next frame resumes the encoder.
     * Any other status is ignored.
     */
    override fun resumeRecord(auto: Boolean) {
        LogUtils.e("resumeRecord")
        if (auto) {
            if (recordingStatus == 5) {
                recordingStatus = 4
            }
        } else if (recordingStatus == 5) {
            recordingStatus = 4
        }
    }

    override fun isAudioEnd() = mVideoEncoder?.isAudioEnd ?: false

    override fun setOnEncoderCallbackListener(listener: OnEncoderCallbackListener) {
        mListener = listener
    }

    override fun setVideoSavePath(path: String) {
        savePath = path
    }

    override fun setCameraOrientation(orientation: Int) {
        cameraOrientation = orientation
    }

    override fun addAlgorithmTask(config: TaskKey, flag: Boolean) = getEffectTool()?.addAlgorithmTask(config, flag) ?: Unit

    override fun addResultCallback(befFace: IBefFace) = getEffectTool()?.addResultCallback(befFace) ?: Unit

    /**
     * true starts dropping frames, and onDrawFrame clears the flag itself after six dropped
     * frames.
     */
    override fun setCameraChange(flag: Boolean) {
        cameraChanging = flag
    }

    /**
     * Only stores the values. The path is loaded on the next initMediaPlayer, and the video
     * framebuffer is resized on the next onFilterSizeChanged.
     */
    fun setDuetVideo(mediaData: MediaData) {
        mDuetVideoPath = mediaData.videoPath
        mVideoWidth = mediaData.videoWidth
        mVideoHeight = mediaData.videoHeight
    }

    /**
     * Reloads the existing player asynchronously and starts it once it is prepared, looping.
     * Before the surface exists the player is null, so only the path is stored and initMediaPlayer
     * loads it later.
     */
    fun setVideoPath(videoPath: String) {
        mDuetVideoPath = videoPath
        try {
            mMediaPlayer?.reset()
            mMediaPlayer?.setDataSource(videoPath)
            mMediaPlayer?.isLooping = true
            mMediaPlayer?.prepareAsync()
            mMediaPlayer?.setOnPreparedListener { mp ->
                mMediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores the duet buffers to the default full quad and texture coordinates, with each
     * position rewound to 0 for drawing.
     */
    private fun resetInputCoordinateSize() {
        // 重置输入的顶点和纹理坐标
        mDuetVertexBuffer?.clear()
        mDuetVertexBuffer?.put(TextureRotationUtils.CubeVertices)?.position(0)
        mDuetTextureBuffer?.clear()
        mDuetTextureBuffer?.put(TextureRotationUtils.TextureVertices)?.position(0)
    }

    /**
     * Input Video Texture，Output Texture2D
     * @return video texture
     */
    private fun drawVideoToFrameBuffer(): Int {
        // Latches the newest decoded video frame into the video OES texture.
        mVideoSurfaceTexture?.updateTexImage()

        // Overwrites the camera transform in mMatrix, which has already been used for this frame.
        mVideoSurfaceTexture?.getTransformMatrix(mMatrix)

        var videoTexture = mVideoInputTexture

        // Without the video input filter, the raw OES id is returned instead of a 2D texture.
        mVideoInputFilter?.let {
            it.setTextureTransformMatrix(mMatrix)

            resetInputCoordinateSize()
            //输入视频资源，输出到离屏buffer
            videoTexture = it.drawFrameBuffer(mVideoInputTexture, mDuetVertexBuffer, mDuetTextureBuffer)
        }

        return videoTexture
    }

    /**
     * 合成摄像头画面与视频画面
     * @return 合成后的纹理
     */
    private fun drawDuetTexture(cTexture: Int): Int {
        // The video is drawn into its own framebuffer before the duet framebuffer is bound, so the
        // two passes do not overlap.
        val videoTexture = drawVideoToFrameBuffer()

        resetInputCoordinateSize()

        var newTexture = cTexture
        mDuetFilter?.let {
            it.bindFrameBuffer()

            // Opaque black fills whatever the two halves leave uncovered.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            // InputTexture, Output FrameBuffer
            drawPreviewUpDown(cTexture)
            // InputTexture，Output Internal FrameBuffer
            drawVideoUpDown(videoTexture)

            // If mDuetFilter is null, the camera texture passes through unchanged.
            newTexture = it.unBindFrameBuffer()
        }

        return newTexture
    }

    /**
     * 绘制摄像头画面
     */
    private fun drawPreviewUpDown(currentTexture: Int) {
        // The camera half is drawn with an identity matrix, scaled only on desktop study devices,
        // and given a Y offset of 0.25.
        Matrix.setIdentityM(mMVPMatrix, 0)

        adjustDesktopDevicePreview()

        mDuetFilter?.setDuetType(1.0f)
        mDuetFilter?.setOffsetX(0.0f)
        mDuetFilter?.setOffsetY(0.25f)
        mDuetFilter?.setMVPMatrix(mMVPMatrix)
        mDuetFilter?.onDrawTexture(currentTexture, mDuetVertexBuffer, mDuetTextureBuffer)
    }

    /**
     * 桌面学习设备上对摄像头画面进行缩放
     */
    private fun adjustDesktopDevicePreview() {
        // Example: texture 720x1280 (ratio 1.7778), camera 1280x720 (ratio 0.5625), view 1080x1920
        // giving imageHeight 1920. Then xScale = (1920/720) * (1280/1080), which is about 3.16,
        // and yScale stays 1.
        if (DevicesUtil.isDesktopStudyDevices()) {
            if (mTextureWidth > 0
                && mTextureHeight > 0
                && mRealTextureHeight > 0
                && mRealTextureWidth > 0
                && mViewHeight > 0
                && mViewWidth > 0
            ) {
                //纹理的高宽比
                val textureRatio = mTextureHeight.toFloat() / mTextureWidth
                //相机原始画面的高宽比
                val realTextureRatio = mRealTextureHeight.toFloat() / mRealTextureWidth

                var xScale = 1.0f
                var yScale = 1.0f

                // The 0.000001 tolerance treats nearly equal ratios as equal, and in that case no
                // scaling is applied.
                if (textureRatio - realTextureRatio > 0.000001) { // 纹理比例 ＞ 相机原始比例
                    xScale = (imageHeight / mRealTextureHeight) * (mRealTextureWidth.toFloat() / mViewWidth)
                } else if (realTextureRatio - textureRatio > 0.000001) { // 纹理比例 ＜ 相机原始比例
                    yScale = (imageWidth / mRealTextureWidth) * (mRealTextureHeight.toFloat() / mViewHeight)
                }

                Matrix.scaleM(mMVPMatrix, 0, xScale, yScale, 1.0f)
            }
        }
    }

    /**
     * 绘制视频画面
     */
    private fun drawVideoUpDown(videoTexture: Int) {

        // Example: texture 720x1280 and video 400x1000. scale = max(0.9, 0.64) = 0.9, so the
        // scaled height is 900, and offsetY = |900 - 640| / 1280, about 0.203. When the height
        // term wins, the scaled height equals halfHeight, so offsetY is 0. Because offsetY is
        // never negative, the clamp reduces to min(offsetY, 0.25).
        Matrix.setIdentityM(mMVPMatrix, 0)

        // 用较大缩放率的与mTextureWidth、mTextureHeight对齐
        val scale = max(
            mTextureWidth * 0.5f / mVideoWidth, // 只缩小一半，因为上方区域就一半
            mTextureHeight * 0.5f / mVideoHeight
        )

        // 缩放后的视频高度
        val scaleVideoHeight = scale * mVideoHeight
        // 最多就只有一半的高度，左右会被裁切
        val halfHeight = mTextureHeight * 0.5f
        // 所以要移动的距离就是上面求出来的高度减去一半然后除以总高度得出相对于半个DisplayHeight的比率
        var offsetY = Math.abs(scaleVideoHeight - halfHeight).toFloat() / mTextureHeight
        // 偏移量最大为 0.25
        offsetY = if (0.25f >= offsetY) offsetY else if (0.25f <= -offsetY) -offsetY else 0.25f

        // Scaling and then translating gives y' = 0.4 * (y + 1.5), so a quad spanning -1..1 maps
        // to 0.2..1.0, and z is flattened to 0.
        Matrix.scaleM(mMVPMatrix, 0, 1f, 0.4f, 0.0f)
        // 在Y轴上移动1.5
        val blendDst = 1.5f
        Matrix.translateM(mMVPMatrix, 0, 0f, blendDst, 0.0f)

        mDuetFilter?.setDuetType(1.0f)
        mDuetFilter?.setOffsetX(0f)
        mDuetFilter?.setOffsetY(0f + offsetY)
        mDuetFilter?.setMVPMatrix(mMVPMatrix)
        mDuetFilter?.onDrawTexture(videoTexture, mDuetVertexBuffer, mDuetTextureBuffer)
    }

    /**
     * "sticker-1" selects HemeraEffectTool, and every other value selects ByteEffectTool. Because
     * the tool is created on first call, this never returns null.
     */
    private fun getEffectTool(): EffectToolInterface? {
        if (effectTool == null) {
            effectTool = when {
                sdkConfig == "sticker-0" -> ByteEffectTool()
                sdkConfig == "sticker-1" -> HemeraEffectTool()
                else -> ByteEffectTool()
            }
        }
        return effectTool
    }

    /**
     * The failed cast is caught, so the result is null when the tool is a HemeraEffectTool.
     */
    private fun getByteEffectTool(): ByteEffectTool? = try {
        getEffectTool() as ByteEffectTool
    } catch (e: Exception) {
        null
    }

    private fun getHemeraEffectTool(): HemeraEffectTool? = try {
        getEffectTool() as HemeraEffectTool
    } catch (e: Exception) {
        null
    }

    /**
     * Stores the camera SurfaceTexture that onDrawFrame latches frames from.
     */
    fun bindSurfaceTexture(surfaceTexture: SurfaceTexture) {
        this.mSurfaceTexture = surfaceTexture
        this.mNeedToAttach = true
    }

    /**
     * Texture id attached to the camera SurfaceTexture. It is the OES input for mInputFilter on
     * every draw.
     */
    fun bindSurfaceTextureID(surfaceTextureID: Int) {
        this.mCameraTexture = surfaceTextureID
    }

    /**
     * Called on every surface creation, so each GL context gets fresh filter instances.
     */
    private fun initFilters() {
        // 摄像头输入的OES纹理
        mInputFilter = GLImageOESInputFilter(context)

        // MediaPlayer输入纹理
        mVideoInputFilter = GLImageOESInputFilter(context)

        // 合拍滤镜
        mDuetFilter = GLImageDuetFilter(context)

        // 用于输出SurfaceView的滤镜
        mImageFilter = GLImageMirrorFilter(context)
    }

    /**
     * The camera input and duet framebuffers use the texture size, while the video framebuffer
     * uses the video size with the texture size as its display size. mImageFilter gets no
     * framebuffer because it draws to the view.
     */
    private fun onFilterSizeChanged() {
        mInputFilter?.apply {
            onInputSizeChanged(mTextureWidth, mTextureHeight)
            initFrameBuffer(mTextureWidth, mTextureHeight)
            onDisplaySizeChanged(mViewWidth, mViewHeight)
        }

        mVideoInputFilter?.apply {
            onInputSizeChanged(mVideoWidth, mVideoHeight)
            initFrameBuffer(mVideoWidth, mVideoHeight)
            onDisplaySizeChanged(mTextureWidth, mTextureHeight)
        }

        mDuetFilter?.apply {
            // 显示
            onInputSizeChanged(mTextureWidth, mTextureHeight)
            initFrameBuffer(mTextureWidth, mTextureHeight)
            onDisplaySizeChanged(mViewWidth, mViewHeight)
        }

        mImageFilter?.apply {
            onInputSizeChanged(mTextureWidth, mTextureHeight)
            onDisplaySizeChanged(mViewWidth, mViewHeight)
        }
    }

    /**
     * 调整显示坐标
     */
    private fun adjustDisplayCoordinateSize() {
        // Center-crops the texture to cover the view. Example: view 1080x2340 and texture 720x1280
        // give scale 1.828125 and imageWidth 1316.25, so widthRatio is 1.21875 and horizontalScale
        // = (1 - 1/1.21875) / 2, about 0.0897. About 9% is cut from each side, with no vertical
        // crop.
        val clockWiseCoordinate = TextureRotationUtils.CubeVertices
        val textureCoordinate = TextureRotationUtils.TextureVertices

        // 根据比例计算出宽高，其中的一个会与预览的宽高一致
        val scale = max(mViewWidth.toFloat() / mTextureWidth, mViewHeight.toFloat() / mTextureHeight)
        imageWidth = mTextureWidth * scale
        imageHeight = mTextureHeight * scale
        val widthRatio = imageWidth / mViewWidth
        val heightRatio = imageHeight / mViewHeight

        val horizontalScale = (1 - 1 / widthRatio) / 2
        val verticalScale = (1 - 1 / heightRatio) / 2
        // This relies on TextureVertices holding four x,y pairs whose values are 0 or 1.
        val distanceTextureCoordinate = floatArrayOf(
            addDistance(textureCoordinate[0], horizontalScale), addDistance(textureCoordinate[1], verticalScale),
            addDistance(textureCoordinate[2], horizontalScale), addDistance(textureCoordinate[3], verticalScale),
            addDistance(textureCoordinate[4], horizontalScale), addDistance(textureCoordinate[5], verticalScale),
            addDistance(textureCoordinate[6], horizontalScale), addDistance(textureCoordinate[7], verticalScale)
        )

        // 显示
        mDisplayVertexBuffer?.let {
            it.clear()
            it.put(clockWiseCoordinate).position(0)
        }
        mDisplayTextureBuffer?.let {
            it.clear()
            it.put(distanceTextureCoordinate).position(0)
        }
    }

    /**
     * 0 moves inward to distance, and any other value moves inward to 1 - distance.
     */
    private fun addDistance(coordinate: Float, distance: Float): Float {
        return if (coordinate == 0.0f) {
            distance
        } else 1 - distance
    }

    /**
     * Releases any previous player, Surface and SurfaceTexture, then creates a new OES texture in
     * the current context. When a path is set, the player is prepared synchronously and left at 0
     * without starting. Only an IOException is caught here.
     */
    private fun initMediaPlayer() {
        mMediaPlayer?.release()
        mVideoSurface?.release()
        mVideoSurfaceTexture?.release()

        mVideoInputTexture = GlUtil.getExternalOESTextureID()

        mVideoSurfaceTexture = SurfaceTexture(mVideoInputTexture)

        mVideoSurface = Surface(mVideoSurfaceTexture)

        mMediaPlayer = MediaPlayer()

        try {
            mMediaPlayer?.setSurface(mVideoSurface)
            mMediaPlayer?.isLooping = true
            if (!mDuetVideoPath.isNullOrEmpty()) {
                mMediaPlayer?.setDataSource(mDuetVideoPath)
                mMediaPlayer?.prepare()

                mMediaPlayer?.seekTo(0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts or resumes playback, swallowing any exception, including a call on an unprepared
     * player.
     */
    fun playVideo() {
        try {
            mMediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaves the video paused at the beginning.
     */
    fun seekToStar() {
        try {
            // 回到起始位置并暂停
            mMediaPlayer?.seekTo(0)
            mMediaPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same value is applied to both channels. MediaPlayer expects a value from 0 to 1.
     */
    fun setPlayVolume(range: Float) {
        try {
            mMediaPlayer?.setVolume(range, range)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses at the current position, and playVideo continues from there.
     */
    fun stopVideo() {
        try {
            mMediaPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads mDuetVideoPath with looping off, so the video plays once from the start after
     * asynchronous preparation.
     */
    fun reverseVideo() {
        try {
            mMediaPlayer?.reset()
            mMediaPlayer?.setDataSource(mDuetVideoPath)
            mMediaPlayer?.isLooping = false
            mMediaPlayer?.prepareAsync()
            mMediaPlayer?.setOnPreparedListener { mp ->
                mMediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The position in milliseconds, or 0 when there is no player.
     */
    fun getCurrentVideoProgress(): Int {
        return mMediaPlayer?.currentPosition ?: 0
    }

}
