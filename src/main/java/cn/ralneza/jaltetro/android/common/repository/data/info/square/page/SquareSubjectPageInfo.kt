/*
 * Wraps a mutable, nullable list of SubjectPageInfo pages, null by default.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square.page

data class SquareSubjectPageInfo(
    var pageList: List<SubjectPageInfo>? = null
)
