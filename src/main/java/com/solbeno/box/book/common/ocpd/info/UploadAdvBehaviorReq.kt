package com.solbeno.box.book.common.ocpd.info

/**
 * 广告数据上传请求
 *
 */
data class UploadAdvBehaviorReq(
    val trackId:String,
    val actionTime:Long = System.currentTimeMillis(),//广告行为发生的时间，毫秒级时间戳
    val clickTime:String? = null,//点击广告的时间
    val downloadTime: String? = null,//广告下载的时间
    val installTime:String? = null//安装的时间
)
