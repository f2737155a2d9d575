package com.braronix.common.studylib.mvp.model.bean.live2

import com.daimajia.androidanimations.library.YoYo

// Written from its user (QuestionImage2Adapter): one slot of a Live2 fill question. A mark slot
// (FILL_TYPE_MARK) waits for an answer: selectId is the chosen answer's id (0 or less: none yet)
// and correctId the right one's. The adapter keeps the slot's running bob animation in yoYoAnswer.
class FillEntity(
    var type: Int = 0,
    var image: String? = null,
    var selectId: Int = 0,
    var correctId: Int = 0,
    var isCurrentAnswer: Boolean = false,
    var isSelected: Boolean = false
) {
    @Transient
    var yoYoAnswer: YoYo.YoYoString? = null

    companion object {
        const val FILL_TYPE_MARK = 1
    }
}
