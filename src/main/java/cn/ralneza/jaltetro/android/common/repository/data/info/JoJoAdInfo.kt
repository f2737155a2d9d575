/*
 * Holds one ad entry and offers three checks: emptiness by picture URL, identity by id, and
 * equality of the six scalar fields, which leaves out both lists.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info

import android.text.TextUtils
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo

data class JoJoAdInfo(
    /**
     * 广告文案
     */
    val advertisementCopy: String? = null,
    /**
     * 广告定位
     */
    val advertisementPosition: String? = null,
    /**
     * 广告名称
     */
    val advertisementName: String? = null,
    /**
     * 广告id
     */
    val id: Int? = null,
    /**
     * 链接地址
     */
    val linkUrl: String? = null,
    /**
     * 图片地址
     */
    val pictureUrl: String? = null,

    val grayscaleList: ArrayList<GrayInfo>? = null,

    val closeReasonList: ArrayList<String>? = null

) {

    /**
     * 是否为空的信息
     */
    fun isEmptyInfo(): Boolean {
        // A null or empty picture URL makes the entry empty, whatever its other fields hold.
        return TextUtils.isEmpty(pictureUrl)
    }

    fun isItemSame(info: JoJoAdInfo): Boolean {
        return id == info.id
    }

    /**
     * Unlike the generated equals, this ignores grayscaleList and closeReasonList, so two entries
     * that differ only in those lists count as the same.
     */
    fun isContentSame(info: JoJoAdInfo): Boolean {
        return advertisementCopy == info.advertisementCopy &&
                advertisementPosition == info.advertisementPosition &&
                advertisementName == info.advertisementName &&
                id == info.id &&
                linkUrl == info.linkUrl &&
                pictureUrl == info.pictureUrl
    }

}
