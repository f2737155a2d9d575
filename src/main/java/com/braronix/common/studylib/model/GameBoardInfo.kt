package com.braronix.common.studylib.model

/**
 * A game board of a step: the game config JSON as loaded (jsonSnapshot), the wrong page ids, the
 * engine (type 3 Cocos, 4 Unity) and the user's earlier study data. BoardManager reads the config
 * as gameConfig and the engine as platform.
 */
data class GameBoardInfo(
    var jsonSnapshot: String? = null,
    var errorIds: List<Int>? = null,
    var type: Int = 3,
    var cocoStudyList: ArrayList<CocoStudyData>? = null
) {
    val gameConfig: String?
        get() = jsonSnapshot

    val platform: Int
        get() = type
}
