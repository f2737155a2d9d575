/*
 * Builds a baby info request by copying a LocalBabyInfoBean field by field, with avatar taken from
 * avatarOssUrl; every request field is nullable.
 */
package com.solbeno.box.book.common.storage.data.req

import com.solbeno.box.book.common.storage.data.LocalBabyInfoBean

data class BabyInfoReqBean(
    val sex: Int?,
    val birthday: String?,
    val avatar: String?,
    val nickname: String?,
    val grade: Int?,
    val family: String?,
    val location: String?,

    ) {

    companion object{

        fun convert2BabyInfoReq(babyInfo: LocalBabyInfoBean): BabyInfoReqBean {

            // Arguments are positional, so they must follow the order sex, birthday, avatar,
            // nickname, grade, family, location; swapping two same-typed ones, such as sex and
            // grade, would still compile but send the wrong data.
            val req = BabyInfoReqBean(
                babyInfo.sex,
                babyInfo.birthday,
                babyInfo.avatarOssUrl,
                babyInfo.nickname,
                babyInfo.grade,
                babyInfo.family,
                babyInfo.location)
            return req
        }
    }
}
