package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnTestTask
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.CdnTestCallBack

/**
 * CDN speed tests; a task is stopped by its id. The registered implementation is also an
 * ARouter IProvider.
 */
interface ResourceTesterService {
    fun cdnTest(cdnTestTask: CdnTestTask, callBack: CdnTestCallBack): CdnTestTask?

    /**
     * Tests with the speed-test resources of the resource config; null when there are none.
     */
    fun cdnTest(callBack: CdnTestCallBack): CdnTestTask?

    fun stopCdnTest(taskId: String)
}
