package com.braronix.common.studylib.model

import java.io.Serializable

// Written from its users (the first commit has none): the fields its readers use.
/** The end screen config handed to ReadEndActivity (names as in the step config JSON). */
data class EndBean(
    var audio: String? = null,
    var button_image: String? = null,
    var button_text: String? = null,
    var image: String? = null,
    var type: Int = 0
) : Serializable
