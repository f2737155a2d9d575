package cn.ralneza.android.code.base.share.share_channel.media

import android.graphics.Bitmap

/**
 * An image, as a bitmap or (when there is none) a URL to load.
 */
class ImageMedia : ShareMedia() {
    var imgBtm: Bitmap? = null
    var imgUrl: String? = null
}
