package cn.ralneza.jaltetro.android.client.feat.account.core.notice

/**
 * 应用层提示拦截器
 * [notice] level 为 "Succeed" / "Warning" / "Error"；
 * [serverAction] 处理服务端下发的 action（如 toast、dialog），返回 true 表示已处理
 */
abstract class AccountNoticeInterceptor {

    abstract fun notice(level: String, message: String): Boolean

    open fun serverAction(action: String, actionData: String): Boolean = false
}
