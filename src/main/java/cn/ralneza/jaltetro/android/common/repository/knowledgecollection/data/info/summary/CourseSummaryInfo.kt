/*
 * Course summary with name, background and cartoon references and its entrances; every field has a
 * default, so it can be built empty.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.summary

data class CourseSummaryInfo(
    /**课程名称*/
    var name: String? = null,
    var bgImage: String? = null,
    var bgCartoon: String? = null,
    var cartoonType: Int = 0,
    var rect: String? = null,
    var entranceList: List<SummaryEntranceInfo>? = emptyList(),
)
