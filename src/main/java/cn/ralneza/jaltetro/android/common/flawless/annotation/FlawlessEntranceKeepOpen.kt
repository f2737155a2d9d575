package cn.ralneza.jaltetro.android.common.flawless.annotation

/**
 * Marks an activity under which every page opened above it keeps the Flawless entrance.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FlawlessEntranceKeepOpen
