/*
 * Full-screen, non-cancellable loading dialog that spins an image while shown. show starts a 600
 * ms rotation from 0 to 360 degrees and stores it in the field. Its end listener restarts whatever
 * animator the field holds, which gives an endless spin. dismiss nulls the field before
 * cancelling, so the end callback finds null and the loop stops.
 */
package com.solbeno.box.book.common.view.widge

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.solbeno.box.book.common.R
import com.solbeno.box.book.common.databinding.DialogJojoLoadingBinding
import com.solbeno.box.book.common.view.BaseDialog

class JojoLoadingDialog(context: Context) : BaseDialog<DialogJojoLoadingBinding>(context){
  private var animator: Animator? = null

  override fun bindLayoutId(): Int = R.layout.dialog_jojo_loading

  override fun onViewInit() {
    // With these two calls, neither the back key nor an outside touch closes it; only dismiss
    // does.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    window?.apply {
      this?.decorView?.setPadding(0,0,0,0)
      this?.decorView?.setBackgroundColor(this@JojoLoadingDialog.context.resources.getColor(R.color.common_bg))
      // Matching the parent in both directions makes the dialog cover the whole window with the
      // common_bg colour.
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }
  }

  override fun dismiss() {
    super.dismiss()
    // cancel() also calls onAnimationEnd, so clear the field first to stop the restart
    val current = animator
    animator = null
    current?.cancel()
  }

  override fun show() {
    super.show()
    // A new animator is built on each show, and the field is set only after start.
    val animator: ObjectAnimator = ObjectAnimator.ofFloat(
      binding.ivLoading,
      View.ROTATION,
      0f, 360f
    )
    animator.startDelay = 0
    animator.duration = 600
    // A linear interpolator keeps the speed constant, so each restart joins the last turn without
    // easing.
    animator.interpolator = LinearInterpolator()
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationEnd(animation: Animator) {
        // This reads the field, not the local, so after dismiss nulls it the restart does nothing.
        this@JojoLoadingDialog.animator?.start()
      }

      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationStart(animation: Animator) {}
    })
    animator.start()
    this.animator = animator
  }
}
