/*
 * Describes one hub entry with a name, a picture and a click target; equality and hash cover all
 * three nullable fields, and two entries with every field null are equal.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.google.gson.annotations.SerializedName

data class UserHubSimpleInfo(
    val hubName:String? = null,
    @SerializedName(value = "hubPic-aliyun", alternate = arrayOf("hubPic"))
    val hubPic:String? = null,
    val linkUrl:String? = null//点击跳转地址
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserHubSimpleInfo

        if (hubName != other.hubName) return false
        if (hubPic != other.hubPic) return false
        if (linkUrl != other.linkUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hubName?.hashCode() ?: 0
        result = 31 * result + (hubPic?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        return result
    }
}
