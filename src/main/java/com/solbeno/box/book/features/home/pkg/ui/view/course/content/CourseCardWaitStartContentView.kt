/*
 * Shows the not-yet-started course card's left content: it inflates its layout into itself once,
 * and setData fills the course name, start notice and course key from courseData.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.features.home.pkg.databinding.ViewCourseCardWaitStartContentBinding
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardLeftBaseView

class CourseCardWaitStartContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CourseCardLeftBaseView(context, attrs, defStyleAttr) {

  override val courseStatus: Int
    get() = 2

  private val binding = ViewCourseCardWaitStartContentBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  override fun setData(bean: CourseCardInfo) {
    bean.courseData?.run {
      binding.tvCourseName.text = this.courseName ?: ""
      // Null values become empty text instead of hiding the label, and a null courseData skips all
      // three updates.
      binding.tvStartDateDesc.text = this.startNotify ?: ""
      updateTvCourseKey(binding.tvCourseKey, this.courseKey)
    }
  }

}
