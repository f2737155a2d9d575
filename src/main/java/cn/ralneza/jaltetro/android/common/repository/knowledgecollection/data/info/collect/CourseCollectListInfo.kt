/*
 * Groups a collect bag's display strings, its owned and total card counts, and its items.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.collect

/**
 * Strings default to empty and item defaults to an empty list, but item may still hold null.
 */
data class CourseCollectListInfo(
    var collectBagId: Int = 0,
    var guideCartoon: String = "",
    var bgm: String = "",
    var bgImage: String = "",
    var contentBgImage: String = "",
    // 拥有的卡片数
    var collectCount: Int = 0,
    // 总的卡片数
    var totalCount: Int = 0,
    var progressIcon: String = "",
    var item: List<CourseCollectItemInfo>? = listOf(),
    val testBackgrounds: String = ""
)
