/*
 * Lists the loading themes, each with a fixed integer code that UniversalLoadingStyleConfig stores
 * in its scene field.
 */
package cn.ralneza.android.core.common.loading

enum class UniversalLoadingScene(val code: Int) {

    // 常规
    DEFAULT(1),
    // 阅读
    READ(2),
    // 艺术
    ART(3),
    // 英语
    ENGLISH(4),
    // 益智
    PUZZLE(5),
    // 写字
    WRITER(6),
    // 共同成长奖励页
    TEAM_STUDY_REWARD(7),
    // 初中
    MIDDLE_SCHOOL(8),
    // 专题
    SPECIAL_SUBJECT(9)

    ;

    companion object {

        fun fromCode(code: Int): UniversalLoadingScene? {
            // Scans every entry in order and returns null for a code with no entry, such as 0 or
            // 10.
            values().forEach { if (it.code == code) return it }
            return null
        }
    }
}
