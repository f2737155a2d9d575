package cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.wechat.WechatOtherLoginWayDialogProvider

/** Default provider of the WeChat page's landscape "other ways to log in" dialog. */
class OtherLoginWayDialogProviderImpl : WechatOtherLoginWayDialogProvider
