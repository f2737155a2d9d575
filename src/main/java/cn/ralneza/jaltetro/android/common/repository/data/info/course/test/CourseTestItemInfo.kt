/*
 * Models one course test entry, entirely nullable, with mutable status and period type. Its
 * predicates compare those fields against the companion constants to decide list state and whether
 * the test can be entered.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.test

/**
 * 模块测试信息
 */
data class CourseTestItemInfo(
    val testId: Int? = null,

    val testKey: String? = null,

    val testName: String? = null,

    val testIcon: String? = null,

    val testIconUrl: String? = null,

    // 0：锁定状态  1：未完成状态 2：已完成状态
    var status: Int? = null,

    // 关卡等级
    val scoreLevel: Int? = null,

    // 关卡等级文件url
    val scoreLevelUrl: String? = null,

    val questionConfig: String? = null,

    val questionConfigUrl: String? = null,

    val questionConfigV1: String? = null,

    val questionConfigV1Url: String? = null,

    val testReusltUrl: String? = null,

    val testReportUrl: String? = null,

    val isReport: Boolean? = null,

    // 测试类型：0.正常Android原生测试 1.游戏化测试
    val testType: Int? = null,

    // 关卡类型：1.普通测试 2.特殊测试
    var testPeriodType: Int? = null
) : CourseTestBaseBean() {

    // 是否为最新解锁
    var isLatestUnLock: Boolean = false

    /**
     * Declared in the class body, so this and the next flag are excluded from the data class
     * equals, hashCode and copy.
     */
    var isHeader: Boolean = false

    var isFooter: Boolean = false

    fun isNotFinish(): Boolean = status == TEST_STATUS_NOT_FINISH


    /**
     * True for status 1 or 2. A locked status of 0, or null, returns false.
     */
    fun canEnterDetail(): Boolean = status == TEST_STATUS_NOT_FINISH || status == TEST_STATUS_FINISH

    /**
     * Only period type 2 counts as special, so a null type returns false.
     */
    fun isSpecialTest(): Boolean = testPeriodType != null && testPeriodType == TEST_PERIOD_TYPE_SPECIAL

    /**
     * A null isReport counts as no report.
     */
    fun isReportExist(): Boolean = isReport == true


    /**
     * Status values and period-type values overlap, for example both use 2, so each must be
     * compared only against its own field.
     */
    companion object {
        // 锁定
        const val TEST_STATUS_LOCK = 0
        // 未完成（未通过）
        const val TEST_STATUS_NOT_FINISH = 1
        // 已完成（已通过）
        const val TEST_STATUS_FINISH = 2
        // 特殊测试
        const val TEST_PERIOD_TYPE_SPECIAL = 2

        //正常Android原生测试
        const val TEST_TYPE_ANDROID = 0
        /** 游戏化测试 */
        const val TEST_TYPE_GAME = 1

        // 普通测试
        const val TEST_PERIOD_TYPE_NORMAL = 1
    }
}
