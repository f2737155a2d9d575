/*
 * Sends an implicit broadcast saying the game process has started or exited. Both branches put the
 * same process-name extra with the value "game", and only the action differs. runCatching absorbs
 * any exception thrown while building or sending the intent.
 */
package com.solbeno.box.book.features.home.export

import android.content.Context
import android.content.Intent

/**
 * 青少年发送进程状态的工具类
 */
object TeenageUtils {
    const val PROCESS_NAME = "process_name"
    const val PROCESS_GAME = "game"
    const val TEENAGE_PROCESS_STATE_ACTION_START = "cn.ralneza.jaltetro.teenage.process.state.start"
    const val TEENAGE_PROCESS_STATE_ACTION_EXITED = "cn.ralneza.jaltetro.teenage.process.state.exited"


    /** 发送青少年进程的状态
     * @param context Context
     * @param isActive true 发送进程开始的广播，false 发送进程退出的广播
     */
    fun sendTeenageProcessState(context: Context,isActive: Boolean){
        // Any failure is discarded, so callers get no signal that the broadcast was not sent.
        kotlin.runCatching {
            val intent = Intent()
            if (isActive) {
                intent.action = TEENAGE_PROCESS_STATE_ACTION_START
                intent.putExtra(PROCESS_NAME, PROCESS_GAME)
            } else {
                intent.action = TEENAGE_PROCESS_STATE_ACTION_EXITED
                intent.putExtra(PROCESS_NAME, PROCESS_GAME)
            }
            // No package or component is set, so delivery depends on receivers that match the
            // action.
            context.sendBroadcast(intent)
        }
    }
}
