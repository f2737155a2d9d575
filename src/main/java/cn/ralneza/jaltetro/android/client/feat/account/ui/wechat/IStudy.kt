package cn.ralneza.jaltetro.android.client.feat.account.ui.wechat

/**
 * The host's study settings, handed to the account pages; no member is read in this build.
 */
interface IStudy
