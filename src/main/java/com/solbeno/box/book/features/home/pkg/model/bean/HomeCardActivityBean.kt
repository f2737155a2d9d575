/*
 * Holds an activity home card's background image, button and local image resource, built from a
 * HomeCardInfo by taking its cover image and first button.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import com.solbeno.box.book.common.storage.data.CardBtnInfo
import com.solbeno.box.book.common.storage.data.HomeCardInfo

/**
 * @desc：活动卡片
 */
data class HomeCardActivityBean(
    val localImg: Int = -1,
    val bgImage: String? = null,
    val btn: CardBtnInfo? = null
) : BaseHomeCard {

    companion object {
        /**
         * localImg keeps its default of -1, and btn is null when the button list is null or empty.
         */
        fun getFromOrigin(data: HomeCardInfo)= HomeCardActivityBean(
            bgImage = data.cardBaseInfo?.coverImage,
            btn = data.btnInfoList?.getOrNull(0)
        )
    }
}
