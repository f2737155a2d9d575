/*
 * Holds nullable album, button, cover and resource fields that any code can read but only this
 * class can assign. Every field starts as null, and the class has no constructor parameters.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.knowledge

class KnowledgeAlbumJumpVoInfo {
    var albumId: Int? = null
        private set
    var buttonRoute: String? = null
        private set
    var buttonWords: String? = null
        private set
    var coverImgUrl: String? = null
        private set
    var hubId: Int? = null
        private set
    var name: String? = null
        private set
    var remark: String? = null
        private set
    var resHubId: Int? = null
        private set
    var resId: Int? = null
        private set
}
