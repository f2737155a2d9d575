/*
 * Pairs a nullable list of story album details with one nullable header bean.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailAlbumInfo

class FeatureReadToolAlbumBean {
    var albumVos: List<StoryAlbumDetailAlbumInfo>? = null
    var topInfo: FeatureReadToolHeaderBean? = null
}
