package cn.ralneza.android.core.base.util.ktx

import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

/**
 * Shows the view; with a transition, the change is animated in the parent.
 */
fun View.visible(transition: Transition? = null) {
    if (transition != null) {
        (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, transition) }
    }
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
