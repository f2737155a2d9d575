package com.braronix.common.studylib.model.step

// Written from its users (the first commit has none): the fields its readers use.
/** An area on a question image, in image pixels (y counts up from the bottom). */
data class ImageRectInfo(
    var x: Int = 0,
    var y: Int = 0,
    var w: Int = 0,
    var h: Int = 0
)
