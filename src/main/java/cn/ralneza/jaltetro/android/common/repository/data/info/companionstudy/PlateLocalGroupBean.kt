/*
 * Holds one plate group's display data, with equals and hashCode written by hand instead of the
 * data-class defaults. Both leave out showTitleExclusiveButton, so two beans that differ only in
 * that flag count as equal and hash the same.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * 板块组实体类
 */
data class PlateLocalGroupBean(
    val backgroundUrl: String? = null,//素材背景资源
    val plateBackground: String? = null,//板块背景
    val plateDescription: String? = null,
    val plateIcon: String? = null,                //板块图标
    val plateId: Int? = null,
    val plateName: String? = null,
    val plateColor: String? = null,//标题颜色
    var showMyExclusive: Boolean = false,
    val userExclusive: UserExclusiveInfo? = null,      //专属卡折
    var showTitleExclusiveButton: Boolean = false   // 是否显示 板块标题上方按钮
) {
    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an instance
     * of this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlateLocalGroupBean

        if (backgroundUrl != other.backgroundUrl) return false
        if (plateBackground != other.plateBackground) return false
        if (plateDescription != other.plateDescription) return false
        if (plateIcon != other.plateIcon) return false
        if (plateId != other.plateId) return false
        if (plateName != other.plateName) return false

        // plateColor is compared here but not hashed below; beans equal here still get equal
        // hashes, because hashing fewer fields keeps that rule.
        if (plateColor != other.plateColor) return false
        if (showMyExclusive != other.showMyExclusive) return false
        if (userExclusive != other.userExclusive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundUrl?.hashCode() ?: 0
        result = 31 * result + (plateBackground?.hashCode() ?: 0)
        result = 31 * result + (plateDescription?.hashCode() ?: 0)
        result = 31 * result + (plateIcon?.hashCode() ?: 0)
        // The nullable Int is its own hash, so null and 0 both add 0; for example, plateId 7 adds
        // 7 after the running result is multiplied by 31.
        result = 31 * result + (plateId ?: 0)
        result = 31 * result + (plateName?.hashCode() ?: 0)
        result = 31 * result + showMyExclusive.hashCode()

        result = 31 * result + (userExclusive?.hashCode() ?: 0)
        return result
    }
}
