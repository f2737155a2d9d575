package cn.ralneza.jaltetro.android.common.router.bean

/**
 * 需要登录的路由在未登录时被拦截。
 */
class NotLoginException : Exception("not login")
