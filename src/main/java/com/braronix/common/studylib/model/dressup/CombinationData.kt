package com.braronix.common.studylib.model.dressup

/**
 * What the user put together in a dress-up game (page data of the game): the chosen part ids and
 * the picture it made (imagePath, a resource path). There is something to show once the picture
 * exists.
 */
data class CombinationData(
    var selectedIds: List<Int>? = null,
    var imagePath: String? = null
) {
    fun isNeedShow(): Boolean = !imagePath.isNullOrEmpty()
}
