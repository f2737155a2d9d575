package cn.ralneza.jaltetro.android.client.feat.account.ui.wechat

/**
 * Provider of the landscape "other ways to log in" dialog of the WeChat pages; the dialog is not
 * in the build yet, so no member is declared.
 */
interface WechatOtherLoginWayDialogProvider
