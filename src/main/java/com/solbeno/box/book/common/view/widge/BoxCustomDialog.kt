/*
 * Dialog that can hide its title view: setTitleHide stores a flag that init reads, so the flag
 * only has effect when set before init runs.
 */
package com.solbeno.box.book.common.view.widge

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoCustomDialog
import com.braronix.commonres.R

class BoxCustomDialog (context: Context) : JoJoCustomDialog(context) {
  private var mTitleHide = false
  override fun init() {
    super.init()
    val tvTitle = findViewById<TextView>(R.id.tv_title)
    if (mTitleHide) {
      tvTitle?.visibility = View.GONE
    }
  }

  /**
   * 隐藏标题
   *
   * @param singleButton 是否隐藏标题
   * @return JojoCustomDialog
   */
  fun setTitleHide(singleButton: Boolean): JoJoCustomDialog {
    // True here hides the title the next time init runs.
    mTitleHide = singleButton
    return this
  }
}
