/*
 * Selects the course bottom buttons that should show an after-report guide animation and turns
 * them into tip beans. isContain checks the shared collected-key storage and the
 * knowledge-collection show flag to drop buttons. The remaining buttons are filtered by play type
 * and guide cartoon, and the tips are linked in order through hasSameNext.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.storage.KnowledgeCollectionStorage
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage

object CourseBottomButtonTips {

    private const val AFTER_REPORT_TIPS = 1

    private const val AFTER_BUTTON_NAME = "commonCollectBtn"

    fun afterReportTips(buttonList: List<CourseButtonInfo>?): List<CourseAfterReportTipsBean>? {
        var resultList: List<CourseAfterReportTipsBean>? = null
        resultList = buttonList?.let {
            // A button without a guide cartoon key is never dropped here; a button with a key is
            // dropped when isContain returns true.
            it.filterNot { button ->
                if (button.extend?.guideCartoonKey.isNullOrEmpty()) {
                    false
                } else {
                    isContain(button)
                }
            }.filter { button ->
                (button.extend?.playType == AFTER_REPORT_TIPS &&
                        button.extend?.guideCartoon.isNullOrEmpty().not())
            }.map { button ->
                CourseAfterReportTipsBean(
                    tip = CourseBottomButtonTip(
                        buttonName = button.buttonName,
                        guideCartoon = button.extend?.guideCartoon,
                        guideCartoonKey = button.extend?.guideCartoonKey,
                    ),
                )
            }
        }
        // A null input and an all-filtered list both return null, never an empty list.
        if (resultList.isNullOrEmpty()) {
            return null
        }
        if (resultList.size > 1) {
            // Every tip except the last gets hasSameNext set; with three tips, the first two are
            // true and the last is left as built.
            resultList.forEachIndexed { index, button ->
                if (index < resultList.size - 1) {
                    button.hasSameNext = true
                }
            }
        }
        return resultList
    }

    fun isContain(value: CourseButtonInfo?): Boolean {
        return CourseStorage.me.collectButtonKeyResource.find {
            // When extend is null the comparison is against null. A true collectIsShow flag makes
            // this return true for any button.
            it == value?.extend?.guideCartoonKey.takeIf { value?.extend != null }
        } != null || KnowledgeCollectionStorage.me.collectIsShow
    }
}
