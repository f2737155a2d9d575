/*
 * Holds one right-side home tool entry as a recycler item: its text, an icon string or a local
 * icon resource, and a route, built from a HomeRightToolInfo.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import com.solbeno.box.book.common.model.data.IRecyclerItem
import com.solbeno.box.book.common.storage.data.HomeRightToolInfo

data class HomeRightToolBean(
    val text: String? = null,
    val icon: String? = null,
    val localIcon: Int = -1,
    val route: String? = null
) : IRecyclerItem {

    companion object {
        /**
         * Only text, icon and route are copied, so localIcon stays at -1 for items built here.
         */
        fun getFromOrigin(data: HomeRightToolInfo) =
            HomeRightToolBean(
                text = data.text,
                icon = data.icon,
                route = data.route
            )
    }
}
