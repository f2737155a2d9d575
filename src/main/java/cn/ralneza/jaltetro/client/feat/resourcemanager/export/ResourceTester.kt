/*
 * Implements ResourceTesterService by forwarding each call to another ResourceTesterService
 * resolved once through ARouter and kept. Both cdnTest overloads return the delegate's task, or
 * null when no delegate was found. stopCdnTest then does nothing.
 */
package cn.ralneza.jaltetro.client.feat.resourcemanager.export

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnTestTask
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceTesterService
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.CdnTestCallBack

import com.alibaba.android.arouter.launcher.ARouter

object ResourceTester : ResourceTesterService {
    /**
     * A null lookup result is cached by lazy and never retried.
     */
    private val resourceTesterService: ResourceTesterService? by lazy {
        ARouter.getInstance().navigation(ResourceTesterService::class.java)
    }

    override fun cdnTest(
        cdnTestTask: CdnTestTask,
        callBack: CdnTestCallBack
    ): CdnTestTask? {
        return resourceTesterService?.cdnTest(cdnTestTask, callBack)
    }

    /**
     * Same as the overload above, but it passes no task and returns whatever task the delegate
     * creates.
     */
    override fun cdnTest(callBack: CdnTestCallBack): CdnTestTask? {
        return resourceTesterService?.cdnTest(callBack)
    }

    override fun stopCdnTest(taskId: String) {
        resourceTesterService?.stopCdnTest(taskId)
    }
}
