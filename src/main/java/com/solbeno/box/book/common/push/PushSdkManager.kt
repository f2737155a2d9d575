/*
 * Delegates init and uid binding to a lazily created JoJoPusher, given the application context,
 * and lets callers replay a push click that was deferred until the home screen was ready.
 */
package com.solbeno.box.book.common.push

import android.content.Context
import com.solbeno.box.book.common.push.jojo.JoJoPusher

object PushSdkManager {

    private val pusher by lazy {
        JoJoPusher()
    }


    fun init(context: Context) {
        val application = context.applicationContext

        pusher.init(application)
    }


    fun bindUid(uid: String) {
        pusher.bindUid(uid)
    }

    /**
     * 解绑
     */
    fun unBind() {
        pusher.unBindUid()
    }


    fun resumePushMsg() {
        // 推送sdk回调延时未执行，恢复并执行
        PushMsgManager.resumeNotifierClickMsg()
    }

}
