/*
 * Wraps one evaluation request frame as a FrameInfo: the required data part, an optional business
 * map whose values may be null, and an optional Common.
 */
package cn.ralneza.android.core.base.voicedictation.bean.request.evaluation

import cn.ralneza.android.core.base.voicedictation.bean.request.Common
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo

data class EvaluationFrameInfo(
    val data: EvaluationRequestData,
    val business: Map<String, Any?>? = null,
    val common: Common? = null
) : FrameInfo
