package cn.ralneza.jaltetro.android.core.common.hemera.bean

/**
 * One animated sticker of a pack: frames are stickerName_000.png ... in the pack folder, each shown
 * for duration ms; width/height in input pixels at scale 1, (posX, posY) the anchor's place inside
 * the sticker as a fraction, anchorPoint the face landmark name it follows.
 */
data class Sticker(
    var stickerName: String = "",
    var frames: Int = 1,
    var duration: Int = 1,
    var width: Float = 0f,
    var height: Float = 0f,
    var posX: Float = 0f,
    var posY: Float = 0f,
    var anchorPoint: String = ""
)
