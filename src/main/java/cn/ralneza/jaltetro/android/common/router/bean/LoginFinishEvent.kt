package cn.ralneza.jaltetro.android.common.router.bean

/**
 * 登录流程结束的事件（EventBus），[eventId] 对应发起登录时登记的监听。
 */
data class LoginFinishEvent(val eventId: String)
