/*
 * Converts a list of OutputContent into OutputData keyed by outputKey. Each entry, in list order,
 * becomes one OutputQuestionInfo carrying its index. When the entry has text or an OSS url, it
 * also gets a detail holding that text and a single audio resource.
 */
package com.braronix.common.studylib.model

/**
 * StepConfig.Output 转换成OutputData
 */
fun List<OutputContent>.toOutputData(outputKey: String?): OutputData? {
    // A null or empty key gives null even when entries exist.
    if (outputKey.isNullOrEmpty()) return null
    val list = mutableListOf<OutputQuestionInfo>()
    // Entries with neither text nor ossUrl are still listed, with a null detail.
    forEach {
        // 答案详情
        val detail = it.let { content ->
            if (content.text.isNullOrEmpty() && content.ossUrl.isNullOrEmpty()) {
                // 无答案
                return@let null
            }
            OutputDetail().apply {
                this.text = content.text
                // The OSS url becomes the only audio resource; the other positional arguments stay
                // zero or null.
                content.ossUrl?.let { oss ->
                    this.audio = mutableListOf(
                        OutputResource(
                            0,
                            0,
                            null,
                            oss,
                            null
                        )
                    )
                }
            }
        }
        list.add(OutputQuestionInfo().apply {
            this.detail = detail
            this.index = it.index
        })
    }

    return OutputData(outputId = outputKey, output = list)
}
