package com.braronix.library_component_study.manager

import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * A part of the question board that shows one piece of data: the view to add to the board, how
 * to fill it, and the lifecycle it follows (none by default).
 */
interface IView<T> {
    fun getView(): View?

    fun update(data: T)

    fun getViewLifecycle(): Lifecycle? = null
}
