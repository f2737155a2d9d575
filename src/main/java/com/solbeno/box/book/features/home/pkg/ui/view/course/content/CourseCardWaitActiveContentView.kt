/*
 * Shows the left content of a course card that is awaiting activation. setData handles courseData
 * and waitActivateCardInfo independently. courseData fills the course name and key.
 * waitActivateCardInfo switches the status block between an activatable style, which shows a
 * latest-class date, and a non-activatable style, which shows a prompt. A missing activation
 * record only logs an info message and leaves the status block as it was.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.TimeUtils
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewCourseCardWaitActiveContentBinding
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardLeftBaseView

class CourseCardWaitActiveContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CourseCardLeftBaseView(context, attrs, defStyleAttr) {

  override val courseStatus: Int
    get() = 1

  private val binding = ViewCourseCardWaitActiveContentBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  override fun setData(bean: CourseCardInfo) {
    bean.courseData?.run {
      binding.tvCourseName.text = this.courseName ?: ""
      updateTvCourseKey(binding.tvCourseKey, this.courseKey)
    }
    bean.waitActivateCardInfo?.run {
      // Both branches set the same background; they differ only in the icon, the tip color, the
      // tip text and where the description comes from.
      if (this.enableActive()) {
        binding.llActiveStatusDesc.setBackgroundResource(R.drawable.bg_6dp_fff2f0)
        binding.ivActiveStatusIcon.setImageResource(R.drawable.feat_home_ic_enable_active_icon)
        binding.tvActiveStatusTips.setTextColor(ContextCompat.getColor(context, R.color.home_color_55CC3D))
        binding.tvActiveStatusTips.text = context.getString(R.string.feat_home_active_enable)
        // latestClassTime is formatted with the date pattern from resources. A null time gives an
        // empty string, which hides the description rather than showing a blank date.
        val endTime = this.latestClassTime?.let {
          TimeUtils.getSafeDateFormat(
            context.getString(
              R.string.feat_home_course_card_date_format
            )
          ).format(it)
        } ?: ""
        if (endTime.isEmpty()) {
          binding.tvActiveDesc.visibility = View.GONE
        } else {
          binding.tvActiveDesc.text =
            context.getString(R.string.feat_home_course_card_latest_class_num).format(endTime)
          binding.tvActiveDesc.visibility = View.VISIBLE
        }
      } else {
        binding.llActiveStatusDesc.setBackgroundResource(R.drawable.bg_6dp_fff2f0)
        binding.ivActiveStatusIcon.setImageResource(R.drawable.feat_home_unable_active_icon)
        binding.tvActiveStatusTips.setTextColor(ContextCompat.getColor(context, R.color.home_color_FF715C))
        binding.tvActiveStatusTips.text = context.getString(R.string.feat_home_active_unenable)
        if (this.nonActivePrompt.isNullOrEmpty()) {
          binding.tvActiveDesc.visibility = View.GONE
        } else {
          binding.tvActiveDesc.visibility = View.VISIBLE
          binding.tvActiveDesc.text = this.nonActivePrompt
        }
      }
    } ?: let {
      JoJoLogger.setTag("课程卡片")
        .i("待激活状态下，待激活卡片信息为空")
    }
  }
}
