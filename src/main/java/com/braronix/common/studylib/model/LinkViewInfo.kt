package com.braronix.common.studylib.model

import com.braronix.common.studylib.widget.ligature.LigatureImageView

// Written from its users (the first commit has none): the fields its readers use.
/** A link question row: the left and right items and what the left one is linked to (-1: none). */
data class LinkViewInfo(
    var leftId: Int = -1,
    var leftText: String? = null,
    var leftImage: String? = null,
    var rightId: Int = -1,
    var rightText: String? = null,
    var rightImage: String? = null,
    var linkId: Int = -1,
    var linkLeftId: Int = -1,
    var linkRightId: Int = -1,
    var leftView: LigatureImageView? = null,
    var rightView: LigatureImageView? = null,
    var linkView: LigatureImageView? = null
)
