package cn.ralneza.jaltetro.android.common.flawless.annotation

/**
 * Marks an activity on which the Flawless examine button is shown. Read at runtime by
 * AppFrontBackHelper.isOpenFlawless.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FlawlessEntrance
