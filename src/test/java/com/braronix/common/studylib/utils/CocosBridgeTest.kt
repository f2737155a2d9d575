package com.braronix.common.studylib.utils

import android.app.Application
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.braronix.commonsdk.cache.CacheManagerImpl
import com.jaltetro.bridge.handle.Cocos2dxHandler
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.cocos2dx.lib.Cocos2dxViewController
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Cocos game bridge: Cocos2dxViewControllerHelper answers a call of the game's script on the
 * Cocos stand-in (reading the device's game settings) back into that game's script.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CocosBridgeTest {

    @Test
    fun cocosGameReadsItsSettingsThroughTheBridge() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // These presets are what the read must report: auto page turn on is asserted as 1 and
        // background music off as 0.
        CacheManagerImpl.setAutoFlip(true)
        CacheManagerImpl.setPlayBgm(false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = Cocos2dxViewController(activity, null)
        Cocos2dxViewControllerHelper.getInstance().setController(controller)

        // The param is empty and req_sn is c1; the answer has to carry c1 back so the caller can
        // match it to this call.
        Cocos2dxHandler.me(controller).cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameLauncherApi/readPersonalSet?param=&req_sn=c1")
        // The answer does not come back on the calling path, so the test polls for up to 5 s until
        // a script has been evaluated.
        idleUntil(5_000) { controller.getEvaluatedScripts().isNotEmpty() }
        val script = controller.getEvaluatedScripts().single()!!
        // The script's argument is a single JSON string literal. The text between the first '('
        // and the last ')' is tokenized to a String and then parsed again as the answer object.
        // Its data field is itself a JSON string, so it needs the second parse below.
        val answer = JSONObject(JSONTokener(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).nextValue() as String)
        assertEquals("c1", answer.getString("req_sn"))
        val settings = JSONObject(answer.getString("data"))
        assertEquals(1, settings.getInt("autoPageTurnSetting"))
        assertEquals(0, settings.getInt("bgMusicSetting"))
    }

    @Test
    fun cocosGameUploadingNoFilesIsAnswered() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = Cocos2dxViewController(activity, null)
        Cocos2dxViewControllerHelper.getInstance().setController(controller)
        // paths is a JSON string that holds an empty array, not an array itself. The whole param
        // is URI-encoded before it goes into the URL, so its quotes and braces survive the query
        // string.
        val param = """{"paths":"[]","strategyPath":"game","defaultExt":"png","defaultContentType":"image/png"}"""

        Cocos2dxHandler.me(controller).cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameHttpApi/onGameFilePaths?param=${Uri.encode(param)}&req_sn=u1")
        idleUntil(5_000) { controller.getEvaluatedScripts().isNotEmpty() }
        val script = controller.getEvaluatedScripts().single()!!
        val answer = JSONObject(JSONTokener(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).nextValue() as String)
        assertEquals("u1", answer.getString("req_sn"))
        // Even with no files to upload, an answer still comes back, and its data carries code
        // 4001.
        assertEquals(4001, JSONObject(answer.getString("data")).getInt("code"))
    }
}
