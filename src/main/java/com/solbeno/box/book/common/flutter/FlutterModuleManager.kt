/*
 * Sets up the Flutter container for the app. initFlutter hands it the Application, registers the
 * two launch activity classes, shares the app's OkHttp client, installs a logger, and then
 * initializes JoJoBridge. The logger object adapts each ILogger level to the matching JoJoLogger
 * call.
 */
package com.solbeno.box.book.common.flutter

import android.app.Application

import cn.ralneza.android.core.common.flutter_container.FlutterContainer
import cn.ralneza.android.core.common.flutter_container.logger.ILogger
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient

import com.solbeno.box.book.common.flutter.activity.JoJoFlutterLaunchActivity
import com.solbeno.box.book.common.flutter.activity.JoJoFlutterLaunchActivityLand
import com.braronix.android.bridge.JoJoBridge

object FlutterModuleManager {

    private val logger = object : ILogger {
        override fun d(msg: String) {
            JoJoLogger.d(msg)
        }

        override fun e(msg: String, t: Throwable?) {
            // Only the throwable's message is kept, appended with no separator; the stack trace is
            // dropped. A null throwable or message renders as the text "null" in the Kotlin
            // template.
            JoJoLogger.e("$msg${t?.message}")
        }

        override fun f(msg: String, t: Throwable?) {
            JoJoLogger.f("$msg${t?.message}")
        }

        override fun i(msg: String) {
            JoJoLogger.i(msg)
        }

        override fun w(msg: String) {
            JoJoLogger.w(msg)
        }
    }

    fun initFlutter(application: Application) {
        FlutterContainer.init(application)
        FlutterContainer.registerFlutterLaunchActivity(JoJoFlutterLaunchActivity::class.java, JoJoFlutterLaunchActivityLand::class.java)
        FlutterContainer.setOkHttpClient(NetworkClient.me.okHttp())
        FlutterContainer.setLogger(logger)
        JoJoBridge.init()
    }

}
