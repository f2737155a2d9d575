package com.braronix.common.studylib.utils

import com.braronix.common.studylib.R

/**
 * The app's own praise sounds (raw resources) for an answer: the right-answer sound, which
 * follows the run of right answers, and the wrong-answer sound of the read-aloud questions.
 */
object AnawerRecordUtil {

    /** A right answer that continues a run of right answers gets the stronger praise. */
    @JvmStatic
    fun getRightRecord(correct: Int, correctCount: Int): Int =
        if (correct == 1 && correctCount > 1) R.raw.npc_answer_right else R.raw.zhengque

    @JvmStatic
    fun getReadWrongRecord(): Int = R.raw.npc_answer_err
}
