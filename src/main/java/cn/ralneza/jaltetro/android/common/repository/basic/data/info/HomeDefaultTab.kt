/*
 * Source-only annotation for fields whose Int value must be one of the companion's tab codes, 1
 * through 4. It is not kept at runtime.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 * 默认一级页
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class HomeDefaultTab {
    companion object{
        /**
         * 广场，发现
         */
        const val SQUARE = 1

        /**
         * 课程
         */
        const val COURSE = 2

        /**
         * 我的，个人中心
         */
        const val MINE = 3

        /**
         * 陪读
         */
        const val COMPANION_STUDY = 4
    }
}
