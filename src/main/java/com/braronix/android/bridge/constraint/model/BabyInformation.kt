/*
 * Profile record where userId and sex are required integers and every other field is nullable.
 */
package com.braronix.android.bridge.constraint.model

data class BabyInformation(
    val userId: Int,
    val sex: Int,
    val grade: Int?,
    val avatarImageName: String?,
    val avatarUrl: String?,
    val birthday: String?,
    val nickname: String?,
    val family: String?,
    val location: String?,
)
