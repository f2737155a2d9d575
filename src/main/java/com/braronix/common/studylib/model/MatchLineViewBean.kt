package com.braronix.common.studylib.model

import com.braronix.common.studylib.widget.ligature.LigatureImageView

// Written from its users (the first commit has none): the fields its readers use.
/** A drawn link of a matching question: the left (target) and right (connected) ends. */
data class MatchLineViewBean(
    var targetView: LigatureImageView? = null,
    var connectedView: LigatureImageView? = null,
    var targetId: Int? = null,
    var connectedId: Int? = null
)

/** The line's end points, for hit tests. */
data class LinkLineInfoBean(
    var startX: Float = 0f,
    var startY: Float = 0f,
    var endX: Float = 0f,
    var endY: Float = 0f
)

data class MatchLinkLineBean(
    var bean: MatchLineViewBean,
    var line: LinkLineInfoBean
)
