/*
 * Pairs the CourseCardService resources for the left and right buttons.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import com.solbeno.box.book.common.storage.data.CourseCardService

data class HomeBottomServiceDoubleBtnBean(
    // 左侧按钮资源
    val left: CourseCardService,
    // 右侧按钮资源
    val right: CourseCardService
)
