package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * One entry of a class-expand card, parsed from the material's functionMaterialDetail JSON.
 */
data class ClassExpandInfo(
    val id: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val iconUrl: String? = null,
    val jumpUrl: String? = null
) {
    /** Same when every field matches. */
    fun isSame(other: ClassExpandInfo): Boolean = this == other
}
