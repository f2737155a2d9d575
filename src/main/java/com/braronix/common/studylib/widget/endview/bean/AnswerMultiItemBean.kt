/*
 * Holds one row of an answer list, either a title row or a data row carrying boards, and counts
 * how many of its boards were answered right or wrong.
 */
package com.braronix.common.studylib.widget.endview.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.braronix.common.studylib.model.BoardInfo

class AnswerMultiItemBean : MultiItemEntity {

    override fun getItemType(): Int {
        return multiItemType
    }

    var multiItemType: Int = 0
    var boardList: List<BoardInfo>? = null
    var itemTitle: String? = null

    companion object {
        const val TITLE_TYPE = 0
        const val DATA_TYPE = 1
    }


    /**
     * Counts a board as right only when its question's study status is 1; a null question, null
     * study data or any other status counts as wrong, and a null list gives [0, 0].
     */
    fun getRightOrErrorNumber(): Array<Int> {
        var right = 0
        var error = 0
        boardList?.forEach {
            if (it.question?.studyData?.status == 1) {
                right++
            } else {
                error++
            }
        }
        return arrayOf(right, error)
    }

}
