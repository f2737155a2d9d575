package com.braronix.common.studylib.model

/**
 * The Unity focus game's resources (GET focus/getUnityResources): the package urls and their CDNs.
 */
data class UnityResourcesInfo(
    var gamePackageUrl: List<String>? = null,
    var cdnList: List<String>? = null
)
