/*
 * Holds the constant click-action labels used by account-page tracking, grouped by page in the
 * section comments. The object carries no state or logic. Each constant is a compile-time string,
 * so a changed value is inlined into callers only when they are next built.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.buried.point.manager

internal object ClickActionManager {
 // ----------- 一级页面 ----------------- //
 const val CLICK_ACTION_WECHAT_LOGIN = "微信登录"
 const val CLICK_ACTION_WECHAT_QR_LOGIN = "扫码登录"
 const val CLICK_ACTION_OTHER_WAY_LOGIN = "其他登录方式"
 const val CLICK_ACTION_HW_LOGIN = "华为登录"
 const val CLICK_ACTION_VISITOR_MODE = "游客模式"
 const val CLICK_ACTION_AGREE_PROTOCOL ="勾选协议"
 const val CLICK_ACTION_AGREE_PROTOCOL_ALL ="勾选协议同意所有"

 const val CLICK_ACTION_ONE_KEY_LOGIN = "一键登录"
 const val CLICK_ACTION_OTHER_PHONE_LOGIN = "其他号码登录"

 // ----------- 二级页面： 手机登录弹窗 ----------------- //
 const val CLICK_ACTION_AGREE = "同意"
 const val CLICK_ACTION_CLOSE = "关闭"
 const val CLICK_ACTION_CANCEL = "取消"
 const val CLICK_ACTION_GET_VERIFY_CODE = "获取验证码"
 const val CLICK_ACTION_GET_PHONE_NUMBER = "获取手机号"

 // ----------- 二级页面： 登录 ----------------- //
 const val CLICK_ACTION_RECEIVE_CODE_FAILED = "收不到验证码"
 const val CLICK_ACTION_RECEIVE_CODE_FAILED_HANDLE = "处理按钮"

 // ----------- 二级页面： 账号管理-我的 ----------------- //
 const val CLICK_ACTION_ACCOUNT_ADD = "添加"
 const val CLICK_ACTION_ACCOUNT_MANAGER = "管理"
 const val CLICK_ACTION_ACCOUNT_LOGOFF = "注销账号"
 const val CLICK_ACTION_ACCOUNT_LOGIN = "账号登录"
 const val CLICK_ACTION_ACCOUNT_REMOVE = "移除"
 const val CLICK_ACTION_CUSTOMER_SERVICE = "联系客服"

 // ----------- 二级页面： 账号管理-添加 ----------------- //
 const val CLICK_ACTION_BIND_MY_PHONE = "绑定本机号码"
 const val CLICK_ACTION_BIND_OTHER_PHONE = "绑定其他号码"
 const val CLICK_ACTION_BIND_WECHAT_QR = "扫码绑定"
 const val CLICK_ACTION_BIND_WECHAT = "绑定"
 /**
  * Shares its value with CLICK_ACTION_BIND_WECHAT, so a recorded label alone cannot tell these two
  * clicks apart.
  */
 const val CLICK_ACTION_BIND_HW = "绑定"
}
