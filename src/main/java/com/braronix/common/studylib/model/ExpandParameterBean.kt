package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
/** The expand parameters of a game download: pattern is a JSON array of file suffixes. */
data class ExpandParameterBean(
    var pattern: String? = null
)
