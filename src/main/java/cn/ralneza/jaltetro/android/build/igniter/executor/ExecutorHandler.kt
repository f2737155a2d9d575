/*
 * Handler bound to the main looper that calls the supplied callback once for each message carrying
 * MAIN_TASK, so sending one such message schedules one callback run on the main thread; messages
 * with other codes are ignored.
 */
package cn.ralneza.jaltetro.android.build.igniter.executor

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 主线程任务执行器
 *
 */
@SuppressLint("HandlerLeak")
internal class ExecutorHandler(val executor: () -> Unit) : Handler(Looper.getMainLooper()) {

    companion object {
        /**
         * 执行标识
         */
        const val MAIN_TASK = 0x2B67
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == MAIN_TASK) {
            executor()
        }
    }

    fun sendNewMessage() {
        sendMessage(Message.obtain(this, MAIN_TASK))
    }
}
