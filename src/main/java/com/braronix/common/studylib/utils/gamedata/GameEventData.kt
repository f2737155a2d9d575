package com.braronix.common.studylib.utils.gamedata

/**
 * What a game event of type 1 carries (CocosGameEventData.eventData): the question to jump to.
 */
data class GameEventData(var toQuestionId: Int = 0)

/**
 * An event the game puts in its page data (CocosPageData.gameEvent): eventType 1 asks to jump
 * to another question, with eventData holding a GameEventData JSON.
 */
class CocosGameEventData {
    var eventType: Int = 0
    var eventData: String? = null
}

/**
 * A common event from the game (onJSCommonEvent): its name ("playOnlineVideo",
 * "closeOnlineVideo", ...), its data JSON and the game function to call back.
 */
class CocosCommonEvent {
    var event: String? = null
    var data: String? = null
    var callback: String? = null
}

/**
 * The data of an online video event (CocosCommonEvent.data): the video url and its key.
 */
class CocosCommonEventData {
    var url: String? = null
    var key: String? = null
}

/**
 * A file check request from the game: data lists full paths to check, path names a file to look
 * for under the step root.
 */
class GameFilesExistData {
    var data: List<String>? = null
    var path: String = ""
}
