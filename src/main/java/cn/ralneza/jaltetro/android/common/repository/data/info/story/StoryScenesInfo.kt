/*
 * Pairs a scene name with a value; the companion holds the subscribe-router scene name.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

data class StoryScenesInfo(
    val scene: String? = null, //	场景模块 string
    val value: String? = null, //	值 string
) {
    companion object {
        const val SCENE_SUBSCRIBE_ROUTER: String = "SUBSCRIBE_ROUTER"
    }

}
