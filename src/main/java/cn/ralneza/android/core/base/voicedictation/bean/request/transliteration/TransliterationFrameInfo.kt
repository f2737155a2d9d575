/*
 * Wraps one transliteration request frame as a FrameInfo: the required data part, an optional
 * business HashMap whose values cannot be null, and an optional Common.
 */
package cn.ralneza.android.core.base.voicedictation.bean.request.transliteration

import cn.ralneza.android.core.base.voicedictation.bean.request.Common
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo

data class TransliterationFrameInfo(
        val data: TransliterationRequestData,
        val business: HashMap<String, Any>? = null,
        val common: Common? = null
): FrameInfo
