/*
 * Inherits its checking from AbsFileValidChecker, supplying only predown_verify as its record key
 * prefix.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.checker

/**
 * 预下载校验的有效性检测
 */
internal class PreDownVerifyValidChecker : AbsFileValidChecker() {

    override fun recordKeyPrefix(): String = "predown_verify"
}
