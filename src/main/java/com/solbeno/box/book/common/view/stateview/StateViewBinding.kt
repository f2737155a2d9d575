/*
 * Binding adapter that maps a StateViewState value onto the matching StateView call, so a layout
 * can bind state_view_state and, optionally, state_view_delay_loading.
 */
package com.solbeno.box.book.common.view.stateview

import androidx.databinding.BindingAdapter
import com.braronix.commonres.widget.stateview.StateView

object StateViewBinding {
  @BindingAdapter(value = ["state_view_state", "state_view_delay_loading"], requireAll = false)
  @JvmStatic
  fun bindingStateView(view: StateView, typeState: StateViewState?, delayLoading: Boolean? = false) {
    // The loading delay is switched on before the null check, so it applies even when no state is
    // bound yet.
    if (delayLoading == true) view.enableLoadingDelay()
    typeState ?: return
    when (typeState) {
      is StateViewState.Loading -> {
        view.showLoading()
      }
      is StateViewState.Content -> {
        view.showContent()
      }
      is StateViewState.Empty -> {
        typeState.message?.let { view.showEmpty(it) } ?: view.showEmpty()
      }
      is StateViewState.Retry -> {
        view.showRetry(typeState.throwable)
        // The click listener is set only when a retry lambda exists; with null it is left
        // untouched.
        typeState.retry?.let { view.setOnRetryClickListener { it() } }
      }
      is StateViewState.Feedback -> {
        view.showErrFeedback(typeState.throwable)
      }
    }
  }

}
