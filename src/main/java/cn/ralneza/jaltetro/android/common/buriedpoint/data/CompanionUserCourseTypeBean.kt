/*
 * Holds two nullable lists of user course type strings, both starting null.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint.data

class CompanionUserCourseTypeBean {
    var userCourseType: List<String>? = null
    var userCourseTypeNew: List<String>? = null
}
