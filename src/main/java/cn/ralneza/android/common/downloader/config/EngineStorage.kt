/*
 * Keeps the name of the preferred download engine in key-value storage, shared through one lazily
 * built instance, me.
 */
package cn.ralneza.android.common.downloader.config

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class EngineStorage : BaseStandardStorage() {

    override fun mmapId(): String {
        return "mmkvPreEngine"
    }

    fun setPreDownloadEngine(engine: String) = kv.put("engine", engine)

    val preDownloadEngine: String
        get() = kv.getString("engine", ARIA_ENGINE)

    companion object {

        const val ARIA_ENGINE = "aria_engine"
        const val OKHTTP_ENGINE = "okhttp_engine"

        val me: EngineStorage by lazy {
            EngineStorage()
        }
    }
}
