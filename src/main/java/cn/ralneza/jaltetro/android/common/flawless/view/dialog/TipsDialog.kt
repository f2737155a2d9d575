/*
 * A confirmation dialog with a title, a message and one button that runs the caller's callback and
 * then closes. The message is either a delete prompt or a bug-upload prompt that shows a count.
 * Callers use the companion show, which sets the fields on a new instance before handing it to the
 * FragmentManager, and initView reads those fields when the view is built. The lifecycle overrides
 * pass view creation, hiding, pause, resume and the visibility hint on to the Sensors Data
 * tracking helpers.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.ralneza.jaltetro.android.common.flawless.R

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * TipsDialog
 */
class TipsDialog : DialogFragment() {

  /**
   * true selects the delete texts. false selects the bug-upload texts, which include
   * uploadDataCount.
   */
  private var deleteType: Boolean = false
  private var uploadDataCount: Int = 0
  /**
   * Cleared in dismiss so that the closed dialog no longer holds the caller's lambda.
   */
  private var onSure: (() -> Unit)? = null
  private lateinit var tvTipsTitle: TextView
  private lateinit var tvTipsContent: TextView
  private lateinit var btnSure: AppCompatButton

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Settings and onSure are not kept across recreation, so a restored dialog closes.
    if (savedInstanceState != null) dismissAllowingStateLoss()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // A transparent window background leaves only the layout's own background visible around the
    // content.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return inflater.inflate(R.layout.dialog_tips, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView(view)
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  private fun initView(root: View) {
    tvTipsTitle = root.findViewById(R.id.tv_tips_title)
    tvTipsContent = root.findViewById(R.id.tv_tips_content)
    btnSure = root.findViewById(R.id.btn_sure)
    if (deleteType) {
      tvTipsTitle.text = this.getString(R.string.dialog_title)
      tvTipsContent.text = this.getString(R.string.delete_this_data)
    } else {
      tvTipsTitle.text = this.getString(R.string.commit_bug)
      // The count fills the placeholder in commit_bug_count_tips, so uploadDataCount 3 shows as 3.
      tvTipsContent.text = String.format(this.getString(R.string.commit_bug_count_tips), uploadDataCount)
    }
    // The callback runs before dismiss, because dismiss sets onSure to null.
    btnSure.setOnClickListener { view ->
      onSure?.invoke()
      dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
  }

  override fun dismiss() {
    super.dismiss()
    onSure = null
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

  companion object {
    /**
     * This is how callers create the dialog. The tag identifies it in the FragmentManager.
     */
    fun show(
      manager: FragmentManager,
      deleteType: Boolean = false,
      uploadDataCount: Int = 0,
      onSure: (() -> Unit)?,
    ): TipsDialog {
      // The fields are set before show, so they are ready when onViewCreated fills the texts. With
      // both defaults, the bug-upload text shows a count of 0.
      val dialog = TipsDialog()
      dialog.onSure = onSure
      dialog.deleteType = deleteType
      dialog.uploadDataCount = uploadDataCount
      dialog.show(manager, "Flawless:Dialog:Tips")
      return dialog
    }
  }
}
