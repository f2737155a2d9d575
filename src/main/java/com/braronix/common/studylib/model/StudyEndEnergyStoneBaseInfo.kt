/*
 * Models one end-of-study energy stone as a status plus an SVG string per stage, and builds the
 * stone list for a run of steps. Each status comes from the stone's position relative to the
 * current step, moves forward one stage through toNextStatus, and picks the string that
 * getAnimatorSvg returns.
 */
package com.braronix.common.studylib.model

data class StudyEndEnergyStoneBaseInfo(
    var status: Int = STATUS_UN_FINISHING,
    var unFinish: String? = null,
    var learning: String? = null,
    var finish: String? = null,
    var needPlayAnimator: Boolean = false
) {
    fun getAnimatorSvg(): String? {
        return when (status) {
            STATUS_LEARNING -> learning
            STATUS_FINISH -> finish
            else -> unFinish
        }
    }

    /**
     * Finished or unknown statuses return early and stay unchanged.
     */
    fun toNextStatus() {
        status = when (status) {
            STATUS_UN_FINISHING -> STATUS_LEARNING
            STATUS_LEARNING -> STATUS_FINISH
            else -> return
        }
    }

    companion object {

        private fun getStatus(learningIndex: Int, currentIndex: Int): Int {
            return when {
                currentIndex < learningIndex -> STATUS_FINISH
                currentIndex == learningIndex -> STATUS_LEARNING
                else -> STATUS_UN_FINISHING
            }
        }

        const val STATUS_UN_FINISHING = 1
        const val STATUS_LEARNING = 2
        const val STATUS_FINISH = 3

        fun energyStoneInfo2BaseInfo(endInfo: EnergyStoneInfo): List<StudyEndEnergyStoneBaseInfo> {
            // Returns an empty list when animation or stepSize is missing, or when there are fewer
            // animations than steps; 3 animations with stepSize 4 give none.
            if (endInfo.animation == null || endInfo.stepSize == null || endInfo.animation!!.size < endInfo
                            .stepSize!!) {
                return ArrayList()
            }

            // A missing index counts as 0. Animations past stepSize are dropped, so
            // currentStepIndex 1 with stepSize 3 gives finish, learning, unfinished.
            val currentStepIndex = endInfo.currentStepIndex ?: 0
            return endInfo.animation
                    ?.asSequence()
                    ?.filterIndexed { index, _ -> index < endInfo.stepSize!! }
                    ?.mapIndexed { index, animationInfo ->
                        StudyEndEnergyStoneBaseInfo(status = getStatus(currentStepIndex, index), unFinish = animationInfo.unFinish, learning = animationInfo.learning, finish = animationInfo.finish)
                    }
                    ?.toList() ?: ArrayList()
        }

    }

}
