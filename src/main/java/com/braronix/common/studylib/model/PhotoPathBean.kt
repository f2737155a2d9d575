package com.braronix.common.studylib.model

// Written from its user (GameLauncherApi.saveToPhotoAlbum; the first commit does not have it):
/** The file a game asks to save to the photo album. */
data class PhotoPathBean(
    var path: String? = null
)
