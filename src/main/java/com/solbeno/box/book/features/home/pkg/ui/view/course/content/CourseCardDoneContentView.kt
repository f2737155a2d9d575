/*
 * Shows the finished course card's left content: it inflates its layout into itself once, and
 * setData writes courseData's course name and key into their labels.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.features.home.pkg.databinding.ViewCourseCardDoneContentBinding
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardLeftBaseView

class CourseCardDoneContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CourseCardLeftBaseView(context, attrs, defStyleAttr) {

  override val courseStatus: Int
    get() = 4

  private val binding = ViewCourseCardDoneContentBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  override fun setData(bean: CourseCardInfo) {
    bean.courseData?.run {
      // A null courseName clears the label, while a null courseData skips both updates and keeps
      // the earlier text.
      binding.tvCourseName.text = this.courseName ?: ""
      updateTvCourseKey(binding.tvCourseKey, this.courseKey)
    }
  }

}
