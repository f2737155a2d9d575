/*
 * Holds three string arrays, all empty by default; data-class equality compares the array
 * references, not their contents.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.drm

data class DrmListBean (
    val course_keys: Array<String> = emptyArray(),
    val native_type_ids: Array<String> = emptyArray(),
    val platform: Array<String> = emptyArray()
)
