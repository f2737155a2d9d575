/*
 * Carries nullable counts, a report flag and a settlement report for a dialog.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

import cn.ralneza.jaltetro.android.common.repository.data.info.course.FeatureCourseSettlement

/**
 * Only reportInfo can be reassigned after construction.
 */
data class NewMapDialogExtend(
    val currentAddPointsCount: Int? = null,
    val currentAddDripCount: Int? = null,
    val showReport: Int? = null,
    var reportInfo: FeatureCourseSettlement? = null
)
