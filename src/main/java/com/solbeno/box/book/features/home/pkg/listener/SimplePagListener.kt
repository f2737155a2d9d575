/*
 * Gives JoJoPagListener empty defaults for every PAG animation callback, so a subclass overrides
 * only the events it needs.
 */
package com.solbeno.box.book.features.home.pkg.listener

import com.jaltetro.jojopag.callback.JoJoPagListener

import org.libpag.PAGView

abstract class SimplePagListener : JoJoPagListener {
    override fun onAnimationUpdate(view: PAGView) {
    }

    override fun onAnimationStart(view: PAGView) {
    }

    override fun onAnimationRepeat(view: PAGView) {
    }

    override fun onAnimationEnd(view: PAGView) {
    }

    override fun onAnimationCancel(view: PAGView) {
    }
}
