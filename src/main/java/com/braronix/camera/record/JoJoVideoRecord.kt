/*
 * Records video into an MP4 file. It configures a MediaRecorder whose video comes from a surface,
 * then runs a dedicated EGL thread that renders a texture into that surface. startRecord builds
 * and prepares the recorder, takes its input surface and starts the thread. The thread's onCreate
 * callback creates the render and starts the recorder, and each onDraw draws the given texture id
 * and swaps through the caller's IEglEnvListener. stopRecord stops and releases the recorder, then
 * destroys the thread. The mediaRecorder field also marks a recording in progress: startRecord
 * does nothing while it is non-null.
 */
package com.braronix.camera.record

import android.content.Context
import android.media.MediaRecorder
import android.view.Surface

import com.braronix.camera.log.JoJoLog
import com.braronix.camera.opengl.egl.JoJoEglListener
import com.braronix.camera.opengl.egl.JoJoEglThread
import com.braronix.camera.opengl.render.JoJoShowRender

import java.io.IOException

class JoJoVideoRecord(val context: Context) {

    internal var mediaRecorder: MediaRecorder? = null
    private var recordEglThread: JoJoEglThread? = null
    internal lateinit var recordSurface: Surface
    internal var recordRender: JoJoShowRender? = null

    @Throws(IOException::class)
    fun startRecord(
            id: Int?,
            savePath: String,
            enableAudio: Boolean,
            recordWidth: Int,
            recordHeight: Int,
            bitRate: Int,
            fps: Int,
            rotate: Int,
            eglEnvListener: IEglEnvListener
    ) {
        JoJoLog.d("JoJoVideoRecord: id=$id savePath:$savePath enableAudio:$enableAudio $recordWidth $recordHeight")
        // A recorder is only built when none exists, so calling again before stopRecord is
        // ignored.
        if (mediaRecorder == null) {
            mediaRecorder = MediaRecorder()
            if (enableAudio) {
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setAudioChannels(2)
                mediaRecorder?.setAudioSamplingRate(44100)
                mediaRecorder?.setAudioEncodingBitRate(128000)
            }
            // MediaRecorder needs its sources set before setOutputFormat, and its size and
            // encoders set after it; breaking that order throws IllegalStateException.
            mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder?.setOutputFile(savePath)
            mediaRecorder?.setVideoEncodingBitRate(bitRate)
            mediaRecorder?.setVideoFrameRate(fps)
            mediaRecorder?.setVideoSize(recordWidth, recordHeight)
            mediaRecorder?.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (enableAudio) {
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            // This only writes a rotation hint into the output file; the frames themselves are not
            // rotated.
            mediaRecorder?.setOrientationHint(rotate)
            mediaRecorder?.setOnErrorListener(object : MediaRecorder.OnErrorListener {
                override fun onError(mr: MediaRecorder, what: Int, extra: Int) {
                    JoJoLog.d("onError")
                }
            })
            // If prepare fails, the recorder is released and the field cleared so a later
            // startRecord can build a fresh one, and the IOException still reaches the caller.
            try {
                mediaRecorder?.prepare()
            } catch (e: IOException) {
                mediaRecorder?.release()
                mediaRecorder = null
                throw e
            }
            // The input surface is only available after prepare has succeeded.
            recordSurface = mediaRecorder!!.surface
            recordEglThread = JoJoEglThread(recordSurface, null)
            recordEglThread?.setEglListener(object : JoJoEglListener {
                override fun initEgl(): Boolean {
                    return eglEnvListener.initEnv(recordSurface)
                }

                override fun onCreate() {
                    JoJoLog.d("recordRender onCreate")
                    recordRender = JoJoShowRender()
                    recordRender?.onCreate()
                    // Recording starts only after the render exists on the EGL thread.
                    mediaRecorder?.start()
                }

                override fun onChange(width: Int, height: Int) {
                    JoJoLog.d("recordRender onChange: $width $height")
                    recordRender?.onChange(width, height)
                }

                override fun onDraw() {
                    // With a null id nothing is drawn or swapped, so no frames reach the encoder.
                    if (id != null) {
                        recordRender?.onDraw(id)
                        eglEnvListener.eglSwap()
                    }
                }

                override fun onDestroy() {
                    eglEnvListener.destroyEglEnv()
                    recordRender?.onDestroy()
                    JoJoLog.d("recordRender onDestroy")
                }

                override fun destroyEgl() {

                }
            })
            // The thread is started first, then the create and resize steps are requested with the
            // record size.
            recordEglThread?.start()
            recordEglThread?.onCreate()
            recordEglThread?.onChange(recordWidth, recordHeight)
            JoJoLog.d("recordRender start")
        }
    }

    fun stopRecord() {
        JoJoLog.d("JoJoVideoRecord: stopRecord")
        try {
            // stop can throw a RuntimeException if no data was recorded. The finally block still
            // resets, releases and clears the recorder and destroys the EGL thread before the
            // exception propagates.
            mediaRecorder?.stop()
        } finally {
            mediaRecorder?.reset()
            mediaRecorder?.release()
            mediaRecorder = null
            recordEglThread?.onDestroy()
        }
    }
}
