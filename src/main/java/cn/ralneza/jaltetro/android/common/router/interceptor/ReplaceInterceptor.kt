package cn.ralneza.jaltetro.android.common.router.interceptor

/**
 * 方法路由的宿主：子类的公开方法用 [cn.ralneza.jaltetro.android.common.router.annotation.ReplacePath]
 * 标注路径，经 RouterManager.registerReplaceInterceptor 注册（需要无参构造）。
 */
abstract class ReplaceInterceptor
