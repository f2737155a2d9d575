package cn.ralneza.jaltetro.android.common.repository.basic.event

/**
 * Posted on EventBus when the stored user id changes.
 */
data class OnUserIdChangedEvent(val userId: Long)
