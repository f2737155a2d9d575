/*
 * Header data for the read tool: proverb, read-aloud type, avatars, count bounds and a guide text.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

class FeatureReadToolHeaderBean {

    var proverb: String? = null
    var readAloudType: String? = null
    var readingAvatarUrls: List<String>? = null
    var readingCountLeftInterval: Int = 100
    var readingCountRightInterval: Int = 999
    var freshGuide: String? = null

    /**
     * Values to compare readAloudType against; EVENING holds the string NIGHT.
     */
    companion object {
        const val MORNING = "MORNING"
        const val EVENING = "NIGHT"
    }
}
