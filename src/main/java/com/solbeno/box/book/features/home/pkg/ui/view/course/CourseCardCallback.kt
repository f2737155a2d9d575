/*
 * Lets a card's owner know when the card's jump button is clicked.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course

interface CourseCardCallback {
    /**
     * 课程被点击
     */
    fun courseClicked()
}
