/*
 * ViewModel base that publishes StateViewState values through one LiveData, meant to be bound to a
 * StateView. Each show method replaces the current value.
 */
package com.solbeno.box.book.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.view.stateview.StateViewState

abstract class BaseStateViewModel<R: BaseRepo>(repo: R): BaseViewModel<R>(repo) {
  /**
   * It starts empty, so the bound adapter gets null and skips until a show method runs.
   */
  val state: MutableLiveData<StateViewState> = MutableLiveData()
  fun showContent() {
    state.value = StateViewState.Content
  }
  fun showEmpty(message: String? = null) {
    this.state.value = StateViewState.Empty(message)
  }
  /**
   * The retry lambda becomes the view's retry click listener.
   */
  fun showRetry(throwable: Throwable, retry: (() -> Unit)? = null) {
    this.state.value = StateViewState.Retry(throwable, retry)
  }
  fun showLoading() {
    this.state.value = StateViewState.Loading
  }
  fun showFeedback(throwable: Throwable) {
    this.state.value = StateViewState.Feedback(throwable)
  }
}
