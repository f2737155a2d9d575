/*
 * Immutable value holder for one service entry on a course card; every field is nullable, so
 * readers must handle missing values.
 */
package com.solbeno.box.book.common.storage.data

data class CourseCardService(
    val groupId: String?,
    val showType: String?,
    val guideImage: String?,
    val rightIcon: String?,
    val jumpRoute: String?,
    val leftIcon: String?,
    val unlockStatus: Int?,
    val serviceOrder: Int?,
    val serviceKey: String?,
    val serviceName: String?,
    val toast: String?,
    val isGuide: Int?
) {
    companion object {
        /**
         * showType is a String, so these are compared as text, not numbers.
         */
        const val SHOW_TYPE_1 = "1"
        const val SHOW_TYPE_DEFAULT = "0"
    }
}
