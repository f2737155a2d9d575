package com.braronix.library_component_study.ui.answer.image_answer

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.library_component_study.R

/**
 * The sounds of the image answer view: a tap, a found answer (right or wrong), the wrong-tap
 * hint, and the question's own audio cue for the answers still to find.
 */
class ImageAnswerMusic {

    private var music: Music? = null

    private fun play(id: Int) {
        music?.dispose()
        music = TinyAudio.newMusic().also { it.play(id) }
    }

    fun playClick() = play(R.raw.zhengque)

    fun playAnswerClick(isAnswer: Boolean) = play(if (isAnswer) R.raw.npc_answer_right else R.raw.npc_answer_err)

    fun playAnswerTipWrong() = play(R.raw.npc_answer_err)

    fun playAnswerTipRight(audio: String?) {
        music?.dispose()
        music = TinyAudio.newMusic().also { it.play(StepResourceManager.getResourceUrl(audio)) }
    }

    fun onDestroy() {
        music?.dispose()
        music = null
    }
}
