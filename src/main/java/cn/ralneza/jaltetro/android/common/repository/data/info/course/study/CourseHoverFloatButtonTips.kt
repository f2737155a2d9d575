/*
 * Builds the after-report guide bean for a hover float button, or returns null when no animation
 * should show. Buttons of type "COMMON_COLLECT" are also hidden if their key is already stored as
 * collected or if the collection show flag is set. Other types only need a non-empty guideCartoon.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.storage.KnowledgeCollectionStorage
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage

object CourseHoverFloatButtonTips {
    fun afterReportTips(floatButton: CourseHoverFloatButton): CourseHoverFloatAfterReportTopsBean? {
        // 判断是否点过按钮
        var hasCollect = false
        // The whole stored list is scanned; any single match sets hasCollect.
        CourseStorage.me.collectButtonKeyResource.forEach { btnKey ->
            if (btnKey == floatButton.guideCartoonKey) {
                hasCollect = true
            }
        }

        if (floatButton.type.equals("COMMON_COLLECT").not()) {
            if (floatButton.guideCartoon.isNullOrEmpty()) {
                // 如果为一键收藏 判断是否收藏了 不等于一键收藏就让他显示动画
                return null
            }
        } else {
            if (KnowledgeCollectionStorage.me.collectIsShow || hasCollect || floatButton.guideCartoon.isNullOrEmpty()) {
                // 如果为一键收藏 判断是否收藏了
                return null
            }
        }
        return CourseHoverFloatAfterReportTopsBean(
            floatButton.icon,
            floatButton.pageUrl,
            floatButton.type,
            floatButton.status,
            floatButton.typeName,
            floatButton.guideCartoon,
            floatButton.guideCartoonKey
        )
    }
}
