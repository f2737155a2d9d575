/*
 * Holds one home-page card's data with every field nullable and defaulting to null; cardList nests
 * child cards of the same type.
 */
package com.solbeno.box.book.common.storage.data

data class HomeCardInfo (
    val type:Int? = null,
    val cardStatus:Int? = null,
    val cardBaseInfo: CardBaseInfo? = null,
    val courseInfo: CardCourseInfo? = null,
    val classInfo: CardClassInfo? = null,
    val activateInfo: CardActivateInfo? = null,
    val btnInfoList: List<CardBtnInfo>? = null,
    val cardList: List<HomeCardInfo>? = null
)
