/*
 * Picks a BatchAdapter by VoiceDictionType, creating a new TAIBatchTransliterationAdapter on each
 * transliteration call.
 */
package cn.ralneza.android.core.base.voicedictation.adapter

import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictionType
import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException

object BatchAdapterFactory {
    fun createAdapter(voiceDictionType: VoiceDictionType): BatchAdapter {
        return when(voiceDictionType){
            VoiceDictionType.TRANSLITERATION -> TAIBatchTransliterationAdapter()
            // Evaluation has no batch adapter here, so this branch throws with code 230003 instead
            // of returning.
            VoiceDictionType.EVALUATION -> throw VoiceDictationException(
                230003,
                "非流式评测功能暂未实现，请使用流式评测或等待后续版本支持")
        }
    }
}
