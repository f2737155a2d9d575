package com.braronix.jojoaudiorecord.bean

/**
 * 录音相关发生错误的信息
 */
data class JJErrorDetailBean (
    val msg: String,
    val code: Int? = null
)
