/*
 * Holds one audio entry: two cartoon strings and an audio URL, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.collect

data class CourseCollectAudioInfo(
    var cartoon: String? = null,
    var cartoonRect: String? = null,
    var audioUrl: String? = null
)
