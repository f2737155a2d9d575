package com.solbeno.box.book.app

import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The old bridge that the web, Cocos and course code look up by its path
 * (CourseSdkRouterDelegate) is the app's OldBridgeServiceImpl, initialised with the app, so its
 * channel answer comes from the app's channel.
 */
@RunWith(RobolectricTestRunner::class)
class OldBridgeServiceTest {

    @Test
    fun lookupByPathReachesTheAppsBridge() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        val service = ARouter.getInstance().build(OldBridgeService.SERVICE_PATH).navigation() as OldBridgeService?
        assertTrue(service is OldBridgeServiceImpl)
        assertTrue(service!!.getChannel(), service.getChannel().startsWith("CDAPP_"))
    }
}
