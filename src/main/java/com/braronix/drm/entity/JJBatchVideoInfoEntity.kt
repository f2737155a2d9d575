/*
 * Pairs a map of string keys to SomeDomain lists with PlayLists, both defaulting empty.
 */
package com.braronix.drm.entity

data class JJBatchVideoInfoEntity(
    val cdnList: Map<String, List<SomeDomain>> = HashMap(),
    val playLists: List<PlayLists> = emptyList()
)
