/*
 * Calls FeatureDevToolViewModel's change methods and reads the same flags back from
 * CommonConfigStorage, so the stored value is checked, not view-model state. MMKV has to be
 * initialized before any storage access, and the @Before method does that before each test.
 */
package com.solbeno.box.book.features.devtool

import android.app.Application
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.devtool.pkg.vm.FeatureDevToolViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Developer settings: the dev tool's switches are stored where the app reads
 * them (CommonConfigStorage, on MMKV).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureDevToolViewModelTest {

    @Before
    fun storage() {
        // As AppApplication.onCreate does first.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun networkEncodingIsOnUntilSwitchedOff() {
        // Reads true before anything is written in this test, so true is what an unset switch
        // gives.
        assertTrue(CommonConfigStorage.isNetworkEncode)
        FeatureDevToolViewModel().changeNetworkEncode(false)
        assertFalse(CommonConfigStorage.isNetworkEncode)
    }

    @Test
    fun memoryAndFlutterProxySwitchesAreStored() {
        // One view model sets two different switches; the reads right after show that each change
        // is written at once.
        val vm = FeatureDevToolViewModel()
        vm.changeMemoryFull(true)
        vm.changeFlutterProxySwitch(true)
        assertTrue(CommonConfigStorage.isMemoryFullSwitch)
        assertTrue(CommonConfigStorage.flutterProxySwitch)
        // Switching back off shows that the stored value is overwritten, not only set once.
        vm.changeMemoryFull(false)
        assertFalse(CommonConfigStorage.isMemoryFullSwitch)
    }
}
