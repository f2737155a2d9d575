/*
 * Runs a render loop on its own thread that drives a JoJoEglListener. It calls initEgl once, then
 * handles pending create, resize and stop requests each frame, calls onDraw, and paces frames to
 * fps. Other threads post these requests through volatile flags. setEglListener must be called
 * before start(), otherwise initEgl yields false and the loop never runs.
 */
package com.braronix.camera.opengl.egl

import android.opengl.EGLContext
import android.view.Surface

import com.braronix.camera.log.JoJoLog

class JoJoEglThread(
    private val surface: Surface? ,
    private val eglContext: EGLContext?,
    private val pbW : Int = 0,
    private val pbH : Int = 0,
    private val fps : Int = 25
) : Thread() {

    @Volatile private var isCreate = false
    @Volatile private var isChange = false
    @Volatile private var isStop = false

    private var sw = 0
    private var sh = 0

    private var eglListener : JoJoEglListener?=null

    fun setEglListener(eglListener: JoJoEglListener) {
        this.eglListener = eglListener
    }

    fun onCreate() {
        isCreate = true
    }
     fun onChange(w: Int, h: Int) {
        // sw and sh are written before the volatile isChange write, so the render thread sees them
        // once it reads isChange as true.
        sw = w
        sh = h
        isChange = true
    }

    fun onDestroy() {
        isStop = true
    }

    override fun run() {
        super.run()

        JoJoLog.d("init egl surface=${this.surface} eglcontext=${this.eglContext} w=$pbW h=$pbH")
        val  result=   eglListener?.initEgl()?: false
        // Integer division, so fps must be positive: 0 throws ArithmeticException, and the default
        // 25 gives 40 ms per frame.
        val frameInterval = 1000L / fps
        JoJoLog.d("egl result is $result $frameInterval")
        if (result){
            while (true){
                val startTime = System.currentTimeMillis()
                // Stop is checked first, so it wins over create or change requests pending in the
                // same frame.
                if (isStop){
                    eglListener?.onDestroy()
                    break
                }
                if (isCreate){
                    isCreate = false
                    eglListener?.onCreate()
                }
                if (isChange){
                    isChange = false
                    eglListener?.onChange(sw,sh)
                }
                //do render
                eglListener?.onDraw()
                val elapsedTime = System.currentTimeMillis() - startTime
                val sleepTime = frameInterval - elapsedTime
                // For example, a 10 ms frame with a 40 ms interval sleeps 30 ms, while a frame
                // that overruns still sleeps 16 ms.
                if (sleepTime > 0) {
                    sleep(sleepTime)
                    JoJoLog.d( "sleep time is $sleepTime")

                } else {
                    // 立即花 16ms 循环下一次
                    sleep(16)
                }
            }

        }
        // Runs whether or not initEgl succeeded.
        eglListener?.destroyEgl()
    }
}
