/*
 * Immutable photo album settings that default to a single photo in landscape.
 */
package com.braronix.common.studylib.model.bridge

data class PhotoAlbumConfig(
    val photoMaxCount: Int = DEFAULT_PHOTO_MAX_COUNT,
    val isLandscape: Boolean = true
) {
    companion object {
        /**
         * Value used for photoMaxCount when the caller omits it.
         */
        private const val DEFAULT_PHOTO_MAX_COUNT = 1
    }
}
