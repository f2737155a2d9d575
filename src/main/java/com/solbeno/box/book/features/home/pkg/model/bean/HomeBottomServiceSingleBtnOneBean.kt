/*
 * Wraps the one CourseCardService resource for a single-button layout.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import com.solbeno.box.book.common.storage.data.CourseCardService

data class HomeBottomServiceSingleBtnOneBean(val courseCardService: CourseCardService)
