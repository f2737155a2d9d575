/*
 * Shows the in-progress course card's left content: setData copies courseData into the lesson
 * number, lesson name, course type, course name and course key labels, and hides the lesson number
 * and course type when they are absent. The layout is inflated into this view once, at
 * construction. A null courseData leaves every label unchanged.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewCourseCardDoingContentBinding
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardLeftBaseView

class CourseCardDoingContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CourseCardLeftBaseView(context, attrs, defStyleAttr) {

  override val courseStatus: Int
    get() = 3

  private val binding = ViewCourseCardDoingContentBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  override fun setData(bean: CourseCardInfo) {
    bean.courseData?.run {
      lessonOrder?.run {
        binding.tvLessonNum.visibility = View.VISIBLE
        // The resource string is a format pattern filled with lessonOrder. The elvis branch below
        // runs only when lessonOrder is null, because otherwise the run block yields a non-null
        // Unit.
        binding.tvLessonNum.text = context.getString(R.string.feat_home_lesson_order).format(this)
      } ?: let {
        binding.tvLessonNum.visibility = View.GONE
      }
      binding.tvLessonName.text = this.lessonName ?: ""
      if (!this.courseTypeDes.isNullOrEmpty()) {
        binding.tvCourseType.visibility = View.VISIBLE
        binding.tvCourseType.text = this.courseTypeDes
      } else {
        binding.tvCourseType.visibility = View.GONE
      }
      binding.tvCourseName.text = this.courseName ?: ""
      updateTvCourseKey(binding.tvCourseKey, this.courseKey)
    }
  }

}
