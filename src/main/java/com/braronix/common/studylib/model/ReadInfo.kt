package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
data class ReadInfo(
    var title: String? = null,
    var content: String? = null,
    var contentAudio: String? = null,
    var contentRich: String? = null,
    var tagColor: String? = null
)
