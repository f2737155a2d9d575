/*
 * Holds per-lesson pre-download entries, general tip texts and game resource info, and derives
 * three results from them: a deduplicated CDN list, a validity verdict with a reason message, and
 * the tips to show. The methods only read the constructor values, so they can be called in any
 * order.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

/**
 * FileName: CoursePreDownloadInfo
 *
 * 课堂预下载信息（包含课包信息和游戏依赖信息）
 *
 */
data class CoursePreDownloadInfo(
    val preDownloadInfoList: List<CourseLessonPreDownloadInfoList>? = null,
    val tipCopywritingList: List<String>? = null,
    val gameResource: GameResourcesInfo? = null
) {
    /**
     * Collects step cndList entries in lesson and step order, then the game resource cdnList,
     * keeping only first occurrences; e.g. steps [a,b] and [b,c] plus game [c,d] give [a,b,c,d].
     */
    fun getCdnList(): List<String> {
        val cdnList = mutableListOf<String>()
        preDownloadInfoList?.forEach { lesson ->
            lesson.stepList?.forEach { step ->
                if (!step.cndList.isNullOrEmpty()) {
                    step.cndList!!.forEach {
                        if (!cdnList.contains(it)) {
                            cdnList.add(it)
                        }
                    }
                }
            }
        }
        gameResource?.cdnList?.forEach {
            if (!cdnList.contains(it)) {
                cdnList.add(it)
            }
        }
        return cdnList
    }

    /**
     * Returns true with a reason when the info is unusable, and false with null otherwise.
     */
    fun isPreDownloadInfoInvalid(): Pair<Boolean, String?> {
        // A game resource with both a CDN list and a package URL makes the whole info valid,
        // skipping every lesson check.
        if (!gameResource?.cdnList.isNullOrEmpty()
            && !gameResource?.gamePackageUrl.isNullOrEmpty()
        ) {
            return false to null
        }
        if (preDownloadInfoList.isNullOrEmpty()) {
            return true to "preDownloadInfoList is null or empty"
        }
        // Any lesson without steps fails before any step is inspected.
        preDownloadInfoList.forEach {
            if (it.stepList.isNullOrEmpty()) {
                return true to "preDownloadInfoList's stepList is null or empty"
            }
        }
        preDownloadInfoList.forEach { lesson ->
            lesson.stepList?.forEach { step ->
                val resourceUrlIsNull =
                    step.resourceUrl.isNullOrEmpty() || step.stepId == null || lesson.lessonId == null
                val cndListIsNull = (step.cndList.isNullOrEmpty())
                val exceptUrlListIsNull =
                    (step.cndList.isNullOrEmpty() || step.exceptUrlList.isNullOrEmpty())
                // A step fails without a cndList, or when it lacks resourceUrl, stepId or lessonId
                // and also lacks exceptUrlList; the first failing step ends the check.
                if ((resourceUrlIsNull && exceptUrlListIsNull) || cndListIsNull) {
                    return true to "stepId=${step.stepId}:${if (cndListIsNull) "cdnList is null" else ""}-" +
                        "${if (exceptUrlListIsNull) "exceptUrlList is null" else ""}-" +
                        "${if (resourceUrlIsNull) "resourceUrl is null" else ""}"
                }
            }
        }
        return false to null
    }

    fun getTips(): List<String> {
        val specialTip = mutableListOf<String>()
        preDownloadInfoList?.forEach { lesson ->
            lesson.specialTipCopywringList?.forEach {
                specialTip.add(it)
            }
        }
        // Lesson-specific tips win; the general list is added only when no lesson supplied any.
        when (specialTip.isNullOrEmpty()) {
            true -> {
                tipCopywritingList?.forEach {
                    specialTip.add(it)
                }
            }
            else -> {}
        }
        return specialTip
    }
}
