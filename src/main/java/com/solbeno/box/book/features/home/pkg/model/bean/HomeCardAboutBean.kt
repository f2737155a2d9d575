/*
 * Holds the data for the bottom about card and builds it from HomeCardInfo, with the companion
 * also choosing the about page address by environment.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

import com.solbeno.box.book.common.storage.data.CardBtnInfo
import com.solbeno.box.book.common.storage.data.HomeCardInfo

/**
 * 底部关于卡片数据
 */
data class HomeCardAboutBean(
    val localImg: Int = -1,
    val bgImage: String? = null,
    val btn: CardBtnInfo? = null
) : BaseHomeCard {

    companion object {
        /**
         * "FAT" and "UAT" each get their own host, and any other environment value falls back to
         * the last address.
         */
        fun getRouter() = when (EnvironmentSwitcher.instance().environment()) {
            "FAT" -> "https://pages-fat.app.example/read/user/static-page/common?pageName=jojoupAbout"
            "UAT" -> "https://pages-uat.app.example/read/user/static-page/common?pageName=jojoupAbout"
            else -> "https://pages.app.example/read/user/static-page/common?pageName=jojoupAbout"
        }

        /**
         * Copies the cover image and the first button, leaving localImg at -1; btn is null when
         * the list is null or empty.
         */
        fun getFromOrigin(data: HomeCardInfo): HomeCardAboutBean {
            val baseInfo = data.cardBaseInfo
            val btn = data.btnInfoList
            return HomeCardAboutBean(
                bgImage = baseInfo?.coverImage,
                btn = btn?.firstOrNull()
            )
        }
    }
}
