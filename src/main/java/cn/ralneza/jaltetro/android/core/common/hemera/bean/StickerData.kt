package cn.ralneza.jaltetro.android.core.common.hemera.bean

/**
 * A sticker pack as read from its folder's config.json (Gson); folderPath is set by the reader to
 * the folder that holds the frames.
 */
data class StickerData(
    var stickers: ArrayList<Sticker> = ArrayList(),
    var folderPath: String = ""
)
