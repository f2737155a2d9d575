/*
 * Routes speed-test requests to CdnTest. It can test a given task, test one that CdnTest sets up
 * itself, or stop a test by task id. As an ARouter IProvider, it has nothing to set up in init.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.speedtest.CdnTest
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnTestTask
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceTesterService
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.CdnTestCallBack

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The CDN speed test (CdnTest) behind ResourceTester.
 */
class ResourceTesterServiceImpl : ResourceTesterService, IProvider {
    override fun init(context: Context?) {
    }

    override fun cdnTest(cdnTestTask: CdnTestTask, callBack: CdnTestCallBack): CdnTestTask? =
        CdnTest.test(cdnTestTask, callBack)

    /**
     * Without a task from the caller, CdnTest decides what to test, and the task it returns may be
     * null.
     */
    override fun cdnTest(callBack: CdnTestCallBack): CdnTestTask? = CdnTest.test(callBack)

    override fun stopCdnTest(taskId: String) {
        CdnTest.stop(taskId)
    }
}
