package cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SpeedTestReport

/**
 * Outcome of a CDN speed test; each task reports once.
 */
interface CdnTestCallBack {
    fun onSuccess(result: SpeedTestReport)

    fun onFail()

    fun onStop()
}
