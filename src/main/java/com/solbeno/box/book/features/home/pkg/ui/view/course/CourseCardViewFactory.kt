/*
 * Maps a course status code to a CourseCardBaseView with the matching content view installed. Only
 * the four codes from STATUS_WAIT_ACTIVE to STATUS_FINISHED get content. Any other code, including
 * STATUS_NO_COURSE and STATUS_UNKNOWE, yields a card with an empty content area whose
 * getCourseStatus returns -1.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course

import android.content.Context
import com.solbeno.box.book.features.home.pkg.ui.view.course.content.CourseCardDoingContentView
import com.solbeno.box.book.features.home.pkg.ui.view.course.content.CourseCardDoneContentView
import com.solbeno.box.book.features.home.pkg.ui.view.course.content.CourseCardWaitActiveContentView
import com.solbeno.box.book.features.home.pkg.ui.view.course.content.CourseCardWaitStartContentView

/**
 * 课程卡片View对象创建工厂类
 */
object CourseCardViewFactory {

    /**
     * 状态：ERROR
     */
    const val STATUS_UNKNOWE = -1

    /**
     * 状态：WAIT_ACTIVE
     */
    const val STATUS_WAIT_ACTIVE = 1
    /**
     * 状态：WAIT_START
     */
    const val STATUS_WAIT_START = 2
    /**
     * 状态：DOING
     */
    const val STATUS_DOING = 3
    /**
     * 状态：FINISHED
     */
    const val STATUS_FINISHED = 4

    /**
     * 没有学习包
     */
    const val STATUS_NO_COURSE = 10

    /**
     * 创建CourseCardView对象
     */
    fun createCardView(context: Context, courseStatus: Int) =
        CourseCardBaseView(context).apply {
            // For example, createCardView(ctx, 3) installs a CourseCardDoingContentView, and the
            // caller still has to call setData on the returned card to fill it.
            when (courseStatus) {
                STATUS_WAIT_ACTIVE -> {
                    setLeftContentView(CourseCardWaitActiveContentView(context))
                }
                STATUS_WAIT_START -> {
                    setLeftContentView(CourseCardWaitStartContentView(context))
                }
                STATUS_DOING -> {
                    setLeftContentView(CourseCardDoingContentView(context))
                }
                STATUS_FINISHED -> {
                    setLeftContentView(CourseCardDoneContentView(context))
                }
            }
        }
}
