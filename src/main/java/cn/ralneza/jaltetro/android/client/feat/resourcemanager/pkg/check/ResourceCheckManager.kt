/*
 * Holds one checker per scenario, each created once with this object, so every caller of
 * downloadValid or predownVerify shares the same instance.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.checker.DownloadValidChecker
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.checker.PreDownVerifyValidChecker

/**
 * 资源检测管理
 */
object ResourceCheckManager {

    /**
     * Also used by ValidDurationFilter, which passes download keys through it.
     */
    private val downloadValidChecker = DownloadValidChecker()

    fun downloadValid(): IValidChecker = downloadValidChecker

    private val preDownVerifyValidChecker = PreDownVerifyValidChecker()

    fun predownVerify(): IValidChecker = preDownVerifyValidChecker
}
