package cn.ralneza.android.core.base.voicedictation.bean.result

/**
 * ================================================
 * 描    述：返回结果的数据类
 * ================================================
 */
data class ResponseData(val code: Int?, val data: Any?, val message: String?, val sid: String?)
