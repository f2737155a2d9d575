/*
 * Acts as a trampoline activity. It reads the stored home page type, starts the matching home
 * activity, and then shows a placeholder layout. It finishes itself once the new screen has sent
 * it to the background.
 */
package com.solbeno.box.book.features.home.pkg

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState

import com.blankj.utilcode.util.ActivityUtils
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeFlutterActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeNewFlutterActivity

@RouterLoginState(false)
class HomeRouterPatchActivity : AppCompatActivity() {
    /**
     * Set in onPause and read in onResume, so that returning to this screen after it was covered
     * closes it.
     */
    var needFinish = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored type maps as follows: 0 opens FeatureHomeActivity2 and 1 opens
        // FeatureHomeFlutterActivity. Type 2 and any other value, for example 5, open
        // FeatureHomeNewFlutterActivity with the orientation locked to sensor portrait.
        val type = CommonConfigStorage.homePageType
        // Pick the home page implementation from the stored home page type
        val clazz = when(type){
            0->{
                FeatureHomeActivity2::class.java
            }
            1->{
                FeatureHomeFlutterActivity::class.java
            }
            2->{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                FeatureHomeNewFlutterActivity::class.java
            }else->{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                FeatureHomeNewFlutterActivity::class.java
            }
        }
        // The chosen home activity is started before the observer is added, so the observer only
        // ever sees lifecycle events that follow the launch.
        ActivityUtils.startActivity(clazz)
        delayFinish()
    }
    private fun delayFinish() {
        setContentView(R.layout.activty_router)
        // Finishes on onStop, which fires when the home screen fully covers this one. It also
        // finishes on a resume that follows a pause, which covers the case where only onPause
        // fired before the user came back.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                needFinish = true
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                if (needFinish) {
                    finish()
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                finish()
            }
        })
    }
}
