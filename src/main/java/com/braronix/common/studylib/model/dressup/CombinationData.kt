package com.braronix.common.studylib.model.dressup

/**
 * What the user put together in a dress-up game (page data of the game): the chosen part ids and
 * the picture it made.
 */
data class CombinationData(
    var selectedIds: List<Int>? = null,
    var image: String? = null
)
