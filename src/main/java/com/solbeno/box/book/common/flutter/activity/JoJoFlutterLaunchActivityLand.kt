/*
 * Second registered launch activity. It hides the navigation bar, then calls the parent onCreate,
 * which hides it again before the Flutter base runs.
 */
package com.solbeno.box.book.common.flutter.activity

import android.os.Bundle

import com.blankj.utilcode.util.BarUtils

open class JoJoFlutterLaunchActivityLand : JoJoFlutterLaunchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
    }
}
