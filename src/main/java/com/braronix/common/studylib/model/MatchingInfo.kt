package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
/** A matching (multi-link) question: type -1 is legacy data, where each item takes one link. */
data class MatchingInfo(
    var type: Int = 0,
    var leftItem: List<LeftItem> = emptyList(),
    var rightItem: List<RightItem> = emptyList(),
    var rightAnswers: List<RightAnswer>? = null
)

data class LeftItem(
    var id: Int? = null,
    var text: String? = null,
    var image: String? = null,
    var size: Int? = null,
    var viewHeight: Int? = null
)

data class RightItem(
    var id: Int? = null,
    var text: String? = null,
    var image: String? = null,
    var size: Int? = null,
    var viewHeight: Int? = null
)

/** One right pair; equality is what the question checks links with. */
data class RightAnswer(
    var leftItemId: Int = 0,
    var rightItemId: Int = 0
)
