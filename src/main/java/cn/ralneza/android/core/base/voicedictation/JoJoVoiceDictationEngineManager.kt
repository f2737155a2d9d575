/*
 * Lets the host app supply the OkHttpClient that dictation engines share for their WebSocket
 * connections.
 */
package cn.ralneza.android.core.base.voicedictation

import cn.ralneza.android.core.base.voicedictation.utils.OkHttpManager

import okhttp3.OkHttpClient

object JoJoVoiceDictationEngineManager {

    /**
     * 配置全局OKHttpClient实例
     */
    fun init(okHttpClient: OkHttpClient) {
        OkHttpManager.setClient(okHttpClient)
    }
}
