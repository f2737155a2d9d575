/*
 * Holds one selectable layer with its name, id and parent id.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class AgeInfo(
    var parentId: Int?,
    // 分层名称
    val delaminationName: String? = "",
    // 分层id
    val id: Int?,
    // 是否选中
    val selected: Boolean = false
)
