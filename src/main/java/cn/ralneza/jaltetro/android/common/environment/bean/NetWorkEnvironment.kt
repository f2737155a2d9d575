package cn.ralneza.jaltetro.android.common.environment.bean

/**
 * 接口环境取值："DEV" / "FAT" / "UAT" / "RELEASE" / "TEACHER"（environment_api.json 的 environment 字段）
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class NetWorkEnvironment
