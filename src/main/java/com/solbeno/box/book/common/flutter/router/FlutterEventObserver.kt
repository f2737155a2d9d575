/*
 * Holds two process-wide flows that pass Flutter route changes and dialog visibility to
 * collectors.
 */
package com.solbeno.box.book.common.flutter.router

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object FlutterEventObserver {
    /**
     * A replay of one hands the latest route triple to each new collector.
     */
    private val routerObserver = MutableSharedFlow<Triple<String,String,String>>(1,0)

    /**
     * With no replay, a dialog event emitted while nobody collects is lost.
     */
    private val dialogObserver = MutableSharedFlow<Boolean>(0,1)

    fun routerFlow(): SharedFlow<Triple<String,String,String>> {
        return routerObserver.asSharedFlow()
    }

    fun emitRouterEvent(route: String,previousRoute:String, event: String) {
        routerObserver.tryEmit(Triple(route,previousRoute,event))
    }

    fun dialogFlow(): SharedFlow<Boolean> {
        return dialogObserver.asSharedFlow()
    }

    fun emitDialogEvent(isShow: Boolean) {
        dialogObserver.tryEmit(isShow)
    }

}
