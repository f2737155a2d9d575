/*
 * Launch activity registered with the Flutter container. It hides the navigation bar before the
 * base Flutter fragment activity's onCreate runs, and is open so the second launch activity can
 * extend it.
 */
package com.solbeno.box.book.common.flutter.activity

import android.os.Bundle

import cn.ralneza.android.core.common.flutter_container.base.JoJoFlutterFragmentActivity

import com.blankj.utilcode.util.BarUtils

open class JoJoFlutterLaunchActivity : JoJoFlutterFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
    }
}
