/*
 * Holds an optional page identifier and name, both null by default.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square.page

data class SubjectPageInfo(
    var pageId: String? = null,
    var pageName: String? = null,
)
