package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * A page of stories.
 */
data class ResStoryListInfo<T>(
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val pageCount: Int? = null,
    val pageRecords: List<T>? = null
)
