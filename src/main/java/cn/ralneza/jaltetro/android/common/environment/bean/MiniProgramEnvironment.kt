package cn.ralneza.jaltetro.android.common.environment.bean

/**
 * 小程序环境取值："MINI_PROGRAM_RELEASE" / "MINI_PROGRAM_TEST" / "MINI_PROGRAM_PREVIEW"
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class MiniProgramEnvironment
