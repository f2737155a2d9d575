package cn.ralneza.jaltetro.android.common.release_candidate.refresher

/**
 * A source of release-candidate scene states (1 = on).
 */
interface RCSceneManger {
    /** The state of [scene]; null when this source has none. */
    fun getSceneData(scene: String): Int?
}
