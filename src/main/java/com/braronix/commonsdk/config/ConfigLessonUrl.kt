package com.braronix.commonsdk.config

import com.braronix.commonres.widget.CdnApiConstant

/**
 * Where a step's config JSON lies on the CDN when the lesson data carry no config URL for it
 * (ConfigDataManager's last fallback): by subject, lesson and step type. Written from its user:
 * the first commit does not have it.
 */
object ConfigLessonUrl {

    @JvmStatic
    fun getConfigUrl(stepType: Int, subjectKey: String?, lessonKey: String?): String =
        "${CdnApiConstant.CDN_URL}/config/$subjectKey/$lessonKey/$stepType.json"
}
