package cn.ralneza.jaltetro.android.common.wechat.event

/**
 * EventBus event: WeChat answered a share.
 */
class WeChatShareEvent
