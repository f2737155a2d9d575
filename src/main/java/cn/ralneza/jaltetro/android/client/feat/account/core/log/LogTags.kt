/*
 * Defines the text labels that the account feature attaches to its log messages, one for each
 * flow, page or event, such as phone login, third-party binding, token refresh, controller
 * creation and process handling. Every value is a colon followed by a short Chinese label, so it
 * reads as a suffix after some leading tag text. The object holds only compile-time constants and
 * no state, so there is no call order to keep.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.log

object LogTags {
    const val TAG_INIT: String = ":初始化"
    /**
     * No type is written here, but the constant is still inferred as String, like the others.
     */
    const val TAG_NET_EXCEPTION_WECHAT_CODE_BE_USE = ":微信CODE重复使用排查"
    const val TAG_NET_EXCEPTION: String = ":网络异常"
    const val TAG_PHONE_LOGIN: String = ":手机号登录"
    const val TAG_PHONE_BIND: String = ":手机号绑定"
    const val TAG_PHONE_VERIFY: String = ":手机号验证"
    const val TAG_NATIONAL_CODE: String = ":区域码获取"
    const val TAG_WECHAT_LOGIN: String = ":微信登录页"
    const val TAG_WECHAT_BIND: String = ":微信绑定页"
    const val TAG_WECHAT_UNBIND: String = ":微信解绑页"
    const val TAG_WECHAT_MODIFY: String = ":微信更换页"
    const val TAG_USE_NEW_LOGIN: String = ":统一开关"
    const val TAG_ACCOUNT_MANAGER: String = ":账号管理页"
    const val TAG_ALI_LOGIN: String = ":一键登录页"
    const val TAG_WECHAT_CHECK: String = ":微信验证页"
    const val TAG_CHUANG_LAN_SHAN_YAN: String = ":创蓝闪验"
    const val TAG_ALI_ENV: String = ":阿里环境检测"
    const val TAG_TIAN_YU_SDK: String = ":获取天御token"
    const val TAG_PHONE_UNBIND: String = ":手机号解绑"
    const val TAG_PHONE_MODIFY: String = ":手机号更换"
    const val TAG_ALI_BIND: String = ":一键绑定页"
    const val TAG_PHONE_ENCRYPTION: String = ":手机号码加密"
    const val TAG_WECHAT_AUTH: String = ":微信授权"
    const val TAG_WECHAT_CALLBACK: String = ":微信返回"
    const val TAG_CUSTOM_SERVICE: String = ":点击联系客服"
    const val TAG_FLOW_FINISH: String = ":退出流程"
    const val TAG_HW_LOGIN: String = ":华为登录页"
    const val TAG_HW_BIND: String = ":华为绑定页"
    const val TAG_HW_UNBIND: String = ":华为解绑页"
    const val TAG_VISITOR_MODE: String = ":游客模式"
    const val TAG_TOKEN_REFRESH: String = ":JWT刷新"
    const val TAG_PAGE_DESTROY: String = ":页面销毁"
    const val TAG_FINISH_PROGRESS: String = ":杀掉进程"
    const val TAG_CREATE_VC: String = ":创建控制器"
    const val TAG_DESTROY_VC: String = ":销毁控制器"
    const val TAG_MARK_LOGIN: String = ":标记登录"
    const val TAG_START_FLOW: String = ":开启流程"
    /**
     * Each label's text is distinct, so every tag can be told apart in the logs.
     */
    const val TAG_TOKEN_INTERCEPT: String = ":token拦截处理"
    const val TAG_MUT_PROGRESS: String = ":多进程支持"
    const val TAG_CREATE_WEB_VIEW: String = ":创建WebView"
    const val TAG_LOGIN_RISK: String = ":登录风控"
}
