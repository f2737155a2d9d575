package cn.ralneza.jaltetro.android.common.repository.data.info.upgrade

/**
 * 升级结果信息
 */
data class UpgradeInfo (val apkUrl:String?, val apkMd5:String?,
                        val apkVersionName:String?, val apkVersionCode:String?)
