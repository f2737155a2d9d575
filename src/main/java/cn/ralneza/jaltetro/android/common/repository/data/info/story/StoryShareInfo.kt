/*
 * Holds what a story share needs: invite code, link, title, description, icon and poster URLs, and
 * a poster bitmap.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.graphics.Bitmap

/**
 * Every field defaults to null; only shareUrl and the bitmap are var, so they can be filled after
 * construction.
 */
data class StoryShareInfo(
    val inviteCode: String? = null, //获取邀请码
    var shareUrl: String? = null,
    val shareTitle: String? = null,//分享标题
    val shareDesc: String? = null,//分享描述
    val sharePic: String? = null,//分享图标
    val posterPic: String? = null,//海报url
    var sharePosterImgBtm: Bitmap? = null
)
