/*
 * Groups the route paths for the login screens and the integer codes for login modes such as
 * binding and changing phone or WeChat.
 */
package com.solbeno.box.book.features.login.pkg

interface FeatureLoginRouter {
    companion object {
        /**
         * All paths share the /featureLogin group, and each is a distinct string so it maps to its
         * own route.
         */
        const val PATH_LOGIN = "/featureLogin/login"
        const val PATH_LOGOUT = "/featureLogin/logout"
        const val PATH_OLD_LOGIN = "/featureLogin/gray_login"
        const val PATH_BOTTOM_LOGIN = "/featureLogin/bottom_login"

        const val LOGIN_ONE_KEY_BIND = 2
        const val LOGIN_OTHER_PHONE_LOGIN = 3
        const val LOGIN_OTHER_PHONE_BIND = 4
        const val LOGIN_CHANGE_PHONE = 5
        const val LOGIN_CHANGE_WE_CHAT = 6

    }

}
