package cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify

import androidx.annotation.IntDef

/**
 * 流程结束时页面的处理方式（见 ResultNotify.flowFinish）：
 * 0 关闭流程中的全部页面并返回结果；1 只返回结果，页面保持打开
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AccountFinishModel
