/*
 * Data class for a read-aloud feature screen, holding media URLs, avatar URLs, a segment list and
 * text fields.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class FeatureReadBean (
    var animationUrl: String? = null,
    var backgroundImageUrl: String? = null,
    var myOpusUrl: String? = null,
    var readAloudType: String? = null,
    var readingAvatarUrls: List<String>? = null,
    var readAloudSegmentList: List<FeatureReadAloudSegmentBean>? = null,
    var readingCountLeftInterval: Int = 100,
    var readingCountRightInterval: Int = 999,
    var saying: String? = null,
    var subTitle: String? = null,
    var title: String? = null,
    var freshGuide: String? = null,
)
