package com.braronix.common.studylib.utils.gamecontainer

/**
 * What the game container knows of the step it shows. The Unity helper builds the game's start
 * data from it; FocusGameActivity answers with its intent arguments.
 */
interface GameContainerDataProvider {
    fun getClassKey(): String?

    fun getLessonKey(): String?

    fun getStepType(): Int?

    fun getExtraData(): String?
}
