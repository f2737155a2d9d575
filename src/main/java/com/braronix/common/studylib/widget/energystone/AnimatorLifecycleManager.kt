/*
 * Collects animators, null ones included, so that one call can cancel all of them and empty the
 * list.
 */
package com.braronix.common.studylib.widget.energystone

import android.animation.Animator
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

class AnimatorLifecycleManager {
    private val animatorManger =
        ArrayList<Animator?>()

    fun addAnimator(anim: Animator?) {
        animatorManger.add(anim)
    }

    fun cancelAllAnimator() {
        try {
            animatorManger.forEach { animator ->
                animator?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            JoJoLogger.i("cancel animator failure:$e")
        }
        // Clearing sits after the try, so the list is emptied even when a cancel throws.
        animatorManger.clear()
    }
}
