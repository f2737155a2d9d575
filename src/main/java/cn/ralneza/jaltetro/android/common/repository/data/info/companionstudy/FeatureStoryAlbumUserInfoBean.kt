/*
 * Holds a user's avatar URL plus a required locationRes with no default.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class FeatureStoryAlbumUserInfoBean (
    val avatarUrl: String? = null,
    val locationRes: Int
)
