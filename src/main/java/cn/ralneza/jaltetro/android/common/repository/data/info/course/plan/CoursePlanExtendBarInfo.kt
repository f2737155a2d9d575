/*
 * Holds a nullable course status code and a nullable list of contact-us texts.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanExtendBarInfo(
    val haveCourseStatus: Int? = null,
    val contactCustomerContentList: List<ContactUsTextInfo>? = null
)
