package cn.ralneza.jaltetro.android.client.feat.account.ui.configuration

/**
 * 标记 AccountConfiguration.oneKeyType：接入方支持的一键登录类型（Int）
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class OneKeyType
