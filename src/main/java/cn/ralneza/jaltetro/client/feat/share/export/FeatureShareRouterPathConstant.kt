/*
 * Defines the share module's exported router path, which expands to /featureShareExport/service.
 */
package cn.ralneza.jaltetro.client.feat.share.export

/**
 * 分享 模块对外路由
 */
object FeatureShareRouterPathConstant {

    private const val FEATURE_SHARE = "/featureShareExport"

    /**
     * 分享服务
     */
    const val FEATURE_SHARE_SERVICE = "$FEATURE_SHARE/service"

}
