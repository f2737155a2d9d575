/*
 * Holds route paths passed to Flutter navigation; TeenageConfig matches the two teenage limit
 * paths against route events.
 */
package com.solbeno.box.book.common.flutter.router

object FlutterRouterKey {

    /**
     * Same path as HOME_PAGE_ROOT, with a query asking for landscape orientation.
     */
    const val HOME_PAGE = "/jojoup/homePage?deviceOrientation=landscape"


    const val HOME_PAGE_ROOT = "/jojoup/homePage"

    const val MAIN_PAGE = "/jojoup/mainPage"

    /**
     * 青少年 限制时间模式
     */
    const val TEENAGE_LIMIT_TIME_PAGE = "/teenage/limit/time"

    /**
     * 青少年 夜间模式
     */
    const val TEENAGE_LIMIT_NIGHT_PAGE = "/teenage/limit/night"

    /**
     * 青少年 模式 首页
     */
    const val TEENAGE_HOME_PAGE = "/teenage/homepage"

}
