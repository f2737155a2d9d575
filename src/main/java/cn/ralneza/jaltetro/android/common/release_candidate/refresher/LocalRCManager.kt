package cn.ralneza.jaltetro.android.common.release_candidate.refresher

import com.tencent.mmkv.MMKV

/**
 * The scene states fetched last, kept on disk, so they are known at the next start before the
 * server answers.
 */
object LocalRCManager : RCSceneManger {
    private const val MMKV_ID = "release_candidate"

    private val mmkv by lazy { MMKV.mmkvWithID(MMKV_ID) }

    override fun getSceneData(scene: String): Int? =
        if (mmkv.containsKey(scene)) mmkv.decodeInt(scene) else null

    fun setSceneData(scene: String, state: Int) {
        mmkv.encode(scene, state)
    }
}
