/*
 * Holds one optional text snippet with its colour and link.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class ContactUsTextInfo(
    val color: String? = null,
    val text: String? = null,
    val linkUrl: String? = null
)
