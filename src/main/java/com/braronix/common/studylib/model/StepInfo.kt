/*
 * Holds the state of one study step as a mutable data class whose nullable parts and flags callers
 * set and read directly; the only logic is a test of the first-study marker.
 */
package com.braronix.common.studylib.model

import android.util.SparseArray
import com.braronix.common.studylib.model.step.StepOverInfo

data class StepInfo(
    var type: Int = 0,
    var startInfo: StartInfo? = null,
    var endInfo: EndInfo? = null,
    var boards: ArrayList<BoardInfo>? = null,
    var firstStudy: Int = 0,
    var title: String? = null,
    var extraInfo: ExtraInfo? = null,
    var settingInfo: SettingInfo? = null,
    var basicInfo: List<StepBasicInfo>? = null,
    var isEliminate: Boolean = false,
    var isS5Eliminate: Boolean = false,
    var videoSliceList: List<VideoSliceBean>? = null,
    /** 子科目; key:科目ID;value:板块列表；*/
    var stepSubjectList: SparseArray<List<BoardInfo>>? = null,
    var stepOver: StepOverInfo? = null,
    // 游戏
    var gameBoardInfo: GameBoardInfo? = null,
    var isGame: Boolean = false,
    var isEnd: Boolean = false
) {

    /**
     * A freshly built StepInfo reports true, since firstStudy defaults to 0; any nonzero value
     * means not first study.
     */
    fun isFirstStudy() = firstStudy == 0


}
