/*
 * Holds the route path string for the account management screen.
 */
package com.solbeno.box.book.features.login.export

object FeatureLoginConstants {

    const val USER_ACCOUNT_MANAGE = "/account/manage" // 账号管理

}
