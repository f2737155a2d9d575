/*
 * Adds an extension that stops a JoJoPagView when its lifecycle owner stops or is destroyed, and
 * returns the view so calls can be chained.
 */
package com.solbeno.box.book.features.home.pkg.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.jaltetro.jojopag.JoJoPagView

object JojoPagUtils {
    fun JoJoPagView.bindLife(lifecycle: LifecycleOwner) = apply {
        // The same observer calls stop() on every ON_STOP and again on ON_DESTROY.
        lifecycle.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                this@bindLife.stop()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                this@bindLife.stop()
            }
        })
    }
}
