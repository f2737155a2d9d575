/*
 * Holds playback options for an SVGA animation target, such as repetition, listeners, dynamic
 * content and an optional frame to jump to. Values can only be set through the nested Builder,
 * which writes into one instance and hands it back from build(); other code can read the
 * properties but not change them.
 */
package cn.ralneza.android.core.titian.config

import android.animation.Animator
import android.animation.ValueAnimator

import cn.ralneza.android.core.titian.engine.glide.TitianViewTarget

import com.opensource.svgaplayer.SVGAClickAreaListener
import com.opensource.svgaplayer.SVGADynamicEntity
import com.ralrevo.glide.drawable.SVGAAnimationDrawable

class SVGATargetConfig {
    /**
     * Starts at REPEAT_COUNT_UN_SET, so a reader can tell "never set" apart from any count passed
     * to the builder.
     */
    var repeatCount = REPEAT_COUNT_UN_SET
        private set
    var repeatMode: Int = ValueAnimator.RESTART
        private set
    var animatorListener: Animator.AnimatorListener? = null
        private set
    var animatorUpdateListener: ValueAnimator.AnimatorUpdateListener? = null
        private set
    /**
     * Defaults to a new empty SVGADynamicEntity, so this is never null even when the builder skips
     * it.
     */
    var dynamicEntity = SVGADynamicEntity()
        private set
    var mItemClickAreaListener: SVGAClickAreaListener? = null
        private set
    var toFrame: TitianViewTarget.ToFrame? = null
        private set
    var audioPlayerListener: SVGAAnimationDrawable.AudioPlayerListener? = null
        private set

    class Builder {
        /**
         * Each setter writes straight into this one config. build() returns that same object, so
         * setters called after build() still change a config already handed out.
         */
        private val target: SVGATargetConfig = SVGATargetConfig()

        fun setAnimationRepeatCount(repeatCount: Int): Builder {
            target.repeatCount = repeatCount
            return this
        }

        fun setRepeatMode(repeatMode: Int): Builder {
            target.repeatMode = repeatMode
            return this
        }

        fun setAnimationListener(animatorListener: Animator.AnimatorListener?): Builder {
            target.animatorListener = animatorListener
            return this
        }

        fun setAnimationUpdateListener(animatorUpdateListener: ValueAnimator.AnimatorUpdateListener): Builder {
            target.animatorUpdateListener = animatorUpdateListener
            return this
        }

        fun setDynamicEntity(dynamicEntity: SVGADynamicEntity): Builder {
            target.dynamicEntity = dynamicEntity
            return this
        }

        fun setItemClickAreaListener(mItemClickAreaListener: SVGAClickAreaListener): Builder {
            target.mItemClickAreaListener = mItemClickAreaListener
            return this
        }

        /**
         * Stores the frame and play flag together as one ToFrame; a later call replaces the
         * earlier one.
         */
        fun setToFrame(frame: Int, play: Boolean): Builder {
            target.toFrame = TitianViewTarget.ToFrame(frame, play)
            return this
        }

        fun setAudioPlayerListener(listener: SVGAAnimationDrawable.AudioPlayerListener): Builder {
            target.audioPlayerListener = listener
            return this
        }

        fun build(): SVGATargetConfig {
            return target
        }
    }

    companion object {
        const val REPEAT_COUNT_UN_SET = -2
    }
}
