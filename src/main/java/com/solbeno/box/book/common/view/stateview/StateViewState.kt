/*
 * Sealed set of screen states read by StateViewBinding; Loading and Content are singletons, so
 * contentShowing compares by identity.
 */
package com.solbeno.box.book.common.view.stateview

sealed class StateViewState {

  object Loading: StateViewState()
  object Content: StateViewState()

  class Empty(val message: String?): StateViewState()
  class Retry(val throwable: Throwable, val retry: (() -> Unit)?): StateViewState()
  class Feedback(val throwable: Throwable): StateViewState()

  fun contentShowing(): Boolean = this == Content
}
