package cn.ralneza.android.core.base.voicedictation.bean.request.evaluation

//------------------------------------------计算发音打分请求参数↓----------------------------------------------

data class EvaluationRequestData(
        val status: Int,
        val data: String? = null
)
