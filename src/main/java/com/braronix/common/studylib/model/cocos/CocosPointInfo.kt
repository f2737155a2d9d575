package com.braronix.common.studylib.model.cocos

/**
 * An analytics point between the game and the app: the event, the element it names and the
 * element's content.
 */
data class CocosPointInfo(
    var event: String? = null,
    var elementName: String? = null,
    var elementContent: String? = null
)
