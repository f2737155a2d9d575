/*
 * Holds what a course home card shows: status, cover image, buttons, and course, class and
 * activation info, all copied from a HomeCardInfo.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import com.solbeno.box.book.common.storage.data.CardActivateInfo
import com.solbeno.box.book.common.storage.data.CardBtnInfo
import com.solbeno.box.book.common.storage.data.CardClassInfo
import com.solbeno.box.book.common.storage.data.CardCourseInfo
import com.solbeno.box.book.common.storage.data.HomeCardInfo

/**
 * @desc：课程卡片
 */

data class HomeCardCourseBean(
    val cardStatus: Int? = null,
    val bgImage: String? = null,
    val btnList: List<CardBtnInfo>? = null,
    val courseInfo: CardCourseInfo?= null,
    val classInfo: CardClassInfo?= null,
    val activateInfo: CardActivateInfo?= null
) : BaseHomeCard {
    companion object{
    /**
     * Copies each field straight across with no defaults or filtering; bgImage is null when
     * cardBaseInfo is null, and the whole button list is kept rather than only its first entry as
     * in the activity card.
     */
    fun getFromOrigin(data: HomeCardInfo)=HomeCardCourseBean(
        cardStatus = data.cardStatus,
        bgImage = data.cardBaseInfo?.coverImage,
        btnList = data.btnInfoList,
        courseInfo = data.courseInfo,
        classInfo = data.classInfo,
        activateInfo = data.activateInfo
    )
}
}
