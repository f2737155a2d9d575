/*
 * Holds the nullable display texts, colours, links, times and ids for one capacity card, each
 * defaulting to null so any subset can be built. Its isSame override defers first to the base
 * check and then compares every property, so callers can tell whether two instances carry the same
 * content.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 *@desc 个人中心-能力及满月礼信息
 */
data class MineCapacityArea(
    val finish: Boolean? = null, //是否完课
    val endTime: Long? = null, //满月礼结束时间
    val serverTime: Long? = null, //服务器时间
    val detailText: String? = null, //领取人文本
    val detailColor: String? = null, //领取人文本颜色
    val detailIcon: String? = null, //领取人icon地址
    val detailLink: String? = null, //领取人跳转地址
    val icon: String? = null, //标题icon
    val abilityTitle: String? = null, //能力标题
    val abilityTitleFontColor: String? = null, //能力标题颜色
    val tips: String? = null, //能力标签
    val tipsFontColor: String? = null, //标签字体颜色
    val tipsBackgroundColor: String? = null, //标签字体渐背景颜色
    val image: String? = null, //能力icon
    val button: String? = null, //按钮内容
    val buttonFontColor: String? = null, //按钮字体颜色
    val buttonBackgroundColor: String? = null, //按钮背景颜色
    val buttonLink: String? = null, //按钮跳转链接
    val cardBackgroundColor: String? = null,//卡片背景色
    val classId: Int? = null, //班级id
    val courseKey: String? = null, // 课程key
    val teacherId: Int? = null,//老师id
    val teacherNickname: String? = null, // 老师昵称
): MineBaseData() {
    /**
     * Returns true only when the base check passes, other is a MineCapacityArea, and all 23
     * properties are equal; a null property matches only a null one.
     */
    override fun isSame(other: Any?): Boolean {
        // The chain stops at the first false: if the base check fails nothing else is read, and
        // the is test smart-casts other so its fields can be compared. A property added to the
        // constructor is ignored here unless it is also added to this chain. Example: two
        // instances alike except endTime 100 versus null give false.
        return super.isSame(other) && other is MineCapacityArea
            && other.finish == finish
            && other.endTime == endTime
            && other.serverTime == serverTime
            && other.detailText == detailText
            && other.detailColor == detailColor
            && other.detailIcon == detailIcon
            && other.detailLink == detailLink
            && other.icon == icon
            && other.abilityTitle == abilityTitle
            && other.abilityTitleFontColor == abilityTitleFontColor
            && other.tips == tips
            && other.tipsFontColor == tipsFontColor
            && other.tipsBackgroundColor == tipsBackgroundColor
            && other.image == image
            && other.button == button
            && other.buttonFontColor == buttonFontColor
            && other.buttonBackgroundColor == buttonBackgroundColor
            && other.buttonLink == buttonLink
            && other.cardBackgroundColor == cardBackgroundColor
            && other.classId == classId
            && other.courseKey == courseKey
            && other.teacherId == teacherId
            && other.teacherNickname == teacherNickname
    }
}
