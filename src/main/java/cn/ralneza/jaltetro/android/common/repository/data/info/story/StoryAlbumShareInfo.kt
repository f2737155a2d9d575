/*
 * Holds share details for an audio item. Outside code can read every field but can set only
 * sharePosterImgBtm and shareUrl.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.graphics.Bitmap

/**
 * 音频分享
 */
class StoryAlbumShareInfo {

    var inviteCode: String? = null
        private set
    var posterPic: String? = null
        private set

    var shareDesc: String? = null
        private set

    var sharePic: String? = null
        private set

    /**
     * Holds an in-memory Bitmap rather than an image URL.
     */
    var sharePosterImgBtm: Bitmap? = null

    var shareTitle: String? = null
        private set
    var shareUrl: String? = null
}
