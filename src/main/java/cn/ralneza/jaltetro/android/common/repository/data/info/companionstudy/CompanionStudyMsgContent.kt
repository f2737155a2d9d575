/*
 * Holds a companion-study message's hub id, redirect link, picture, title, text and bubble tips;
 * Gson fills pic from either the "pic-aliyun" or the "pic" key.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.google.gson.annotations.SerializedName

data class CompanionStudyMsgContent(
    val hubId: String? = null,
    val redirectUrl: String? = null,
    @SerializedName(value = "pic-aliyun", alternate = ["pic"])
    val pic: String? = null,
    val title: String? = null,
    val content: String?=null,
    val bubbleTips:String?=null,
    var bubbleTips1:String?=null
)
