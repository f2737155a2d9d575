/*
 * Carries a list of Mid entries with one player version; sceneKey defaults to empty.
 */
package com.braronix.drm.entity

data class JJBatchMediaParamsEntity(
    val midList: List<Mid>,
    val playerVersion: String,
    val sceneKey: String = ""
)
