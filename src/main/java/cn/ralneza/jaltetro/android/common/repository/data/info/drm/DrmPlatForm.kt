/*
 * Maps each of the three platforms to a lowercase name string.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.drm

enum class DrmPlatForm(val platform: String) {
    NATIVE("native"), UNITY("unity"), FLUTTER("flutter")
}
