/*
 * Kotlin extension that binds a Toolbar to a NavController with a caller-supplied title and
 * navigation icon, delegating the wiring to JoJoNavigationUI.
 */
package cn.ralneza.jaltetro.android.common.appcompact.navigation.ktx

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.JoJoNavigationUI

/**
 * Set up a [Toolbar] for use with a specified [NavController] via [JoJoNavigationUI].
 */
fun Toolbar.setupWithNavController2(
    title: String?,
    navigationIconRes: Int,
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration.Builder(
        navController.graph
    ).setOpenableLayout(null).setFallbackOnNavigateUpListener(
        AppBarConfiguration.OnNavigateUpListener { false }
    ).build()
) {
    // The default configuration treats the graph's start destination as top level, has no openable
    // drawer layout, and uses a fallback up listener that returns false.
    JoJoNavigationUI.setupWithNavController(this, navController, configuration, navigationIconRes, title)
}
