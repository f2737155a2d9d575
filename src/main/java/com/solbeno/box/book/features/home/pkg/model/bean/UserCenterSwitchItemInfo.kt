/*
 * Menu item that adds a mutable checked flag, default false, for toggle rows.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

class UserCenterSwitchItemInfo(type: Int, title: String?, jumpUrl: String?, var checked: Boolean = false) : UserCenterMenuItemInfo(type, title, jumpUrl) {
}
