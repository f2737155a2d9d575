package cn.ralneza.jaltetro.android.common.repository.data.info

/**
 * The look of one home tab: colours, background and its navigation button.
 */
data class HomeThemeInfo(
    val tabKey: String? = null,
    val bgColor: String? = null,
    val bgImage: String? = null,
    val navBtnInfo: NavBtnInfo? = null
) {
    data class NavBtnInfo(
        val name: String? = null,
        val icon: String? = null,
        val selectedIcon: String? = null,
        val linkUrl: String? = null
    )
}
