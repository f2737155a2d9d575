/*
 * Returns a Chinese label for each UserStatus; the status parameter defaults to the receiver.
 */
@file:JvmName("UserStatusKt")

package com.solbeno.box.book.features.home.pkg.model.bean

fun UserStatus.getUserStatusStr(status: UserStatus = this): String {
    return when(status){
        UserStatus.NOT_LOGIN -> "未登录"
        UserStatus.NO_CLASS -> "已登录未领课"
        UserStatus.HAS_CLASS -> "已领课"
    }
}
