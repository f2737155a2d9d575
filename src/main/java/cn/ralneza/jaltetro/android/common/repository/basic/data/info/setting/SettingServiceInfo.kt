/*
 * Data holder for four nullable strings, with a field-by-field isSame check.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

//客服信息
data class SettingServiceInfo(val linkUrl: String? = null,
                              val description: String? = null,
                              val iconUrl: String? = null,
                              val text: String? = null) {
    /**
     * Matches only another SettingServiceInfo whose four fields are all equal, which agrees with
     * the data-class equals. It returns false for null or any other type.
     */
    fun isSame(other: Any?): Boolean {
        if (other == null) return false
        if (other !is SettingServiceInfo) return false
        return this.linkUrl == other.linkUrl
                && this.description == other.description
                && this.iconUrl == other.iconUrl
                && this.text == other.text
    }
}
