/*
 * User states: not logged in, logged in without class, class claimed.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

enum class UserStatus {
    NOT_LOGIN,      //未登录
    NO_CLASS,       //已登录(未领课)
    HAS_CLASS       //已领课
}
